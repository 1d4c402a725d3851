/*
 * Binds the shared JPA repository to CommunicationGroup, whose entity class carries the named
 * query that the inherited search can run.
 */
package project.app.server.repository;

import org.springframework.stereotype.Repository;

import project.app.shared.contacts.CommunicationGroup;

@Repository
public class CommunicationGroupRepositoryImpl extends EntityRepositoryImpl<CommunicationGroup> implements CommunicationGroupRepository<CommunicationGroup> {
	public CommunicationGroupRepositoryImpl() {
		super(CommunicationGroup.class);
	}
}
