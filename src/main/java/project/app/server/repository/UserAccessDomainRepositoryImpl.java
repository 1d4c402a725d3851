/*
 * Binds the shared JPA repository to UserAccessDomain by passing its class, which supplies the
 * entity name and the key lookups.
 */
package project.app.server.repository;

import org.springframework.stereotype.Repository;

import project.app.shared.authentication.UserAccessDomain;

@Repository
public class UserAccessDomainRepositoryImpl extends EntityRepositoryImpl<UserAccessDomain> implements UserAccessDomainRepository<UserAccessDomain> {
	public UserAccessDomainRepositoryImpl() {
		super(UserAccessDomain.class);
	}
}
