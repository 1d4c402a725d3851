/*
 * Binds the shared JPA repository to CoreContacts and implements its four finders, each naming one
 * property for the inherited findBy.
 */
package project.app.server.repository;

import java.util.List;

import org.springframework.stereotype.Repository;

import project.app.shared.contacts.CoreContacts;

@Repository
public class CoreContactsRepositoryImpl extends EntityRepositoryImpl<CoreContacts> implements CoreContactsRepository<CoreContacts> {
	public CoreContactsRepositoryImpl() {
		super(CoreContacts.class);
	}

	@Override
	public List<CoreContacts> findByTitleId(String titleId) {
		// For example findByTitleId("mr") runs select e from CoreContacts e where e.titleId =
		// :value, with value bound to "mr".
		return findBy("titleId", titleId);
	}

	@Override
	public List<CoreContacts> findByNativeLanguageCode(String nativeLanguageCode) {
		return findBy("nativeLanguageCode", nativeLanguageCode);
	}

	@Override
	public List<CoreContacts> findByGenderId(String genderId) {
		return findBy("genderId", genderId);
	}

	@Override
	public List<CoreContacts> findByTimeZone(String timeZone) {
		return findBy("timeZone", timeZone);
	}
}
