/*
 * Binds the shared JPA repository to UserAccessLevel; delete and findById look records up by its
 * String key.
 */
package project.app.server.repository;

import org.springframework.stereotype.Repository;

import project.app.shared.authentication.UserAccessLevel;

@Repository
public class UserAccessLevelRepositoryImpl extends EntityRepositoryImpl<UserAccessLevel> implements UserAccessLevelRepository<UserAccessLevel> {
	public UserAccessLevelRepositoryImpl() {
		super(UserAccessLevel.class);
	}
}
