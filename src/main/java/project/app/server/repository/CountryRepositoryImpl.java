/*
 * Binds the shared JPA repository to Country, inheriting every operation including search.
 */
package project.app.server.repository;

import org.springframework.stereotype.Repository;

import project.app.shared.location.Country;

@Repository
public class CountryRepositoryImpl extends EntityRepositoryImpl<Country> implements CountryRepository<Country> {
	public CountryRepositoryImpl() {
		super(Country.class);
	}
}
