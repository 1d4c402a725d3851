/*
 * Binds the shared JPA repository to Title; every query it builds names the Title entity.
 */
package project.app.server.repository;

import org.springframework.stereotype.Repository;

import project.app.shared.contacts.Title;

@Repository
public class TitleRepositoryImpl extends EntityRepositoryImpl<Title> implements TitleRepository<Title> {
	public TitleRepositoryImpl() {
		super(Title.class);
	}
}
