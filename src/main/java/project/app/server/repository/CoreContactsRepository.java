/*
 * CoreContacts repository: shared operations plus four exact-match finders, and no search.
 */
package project.app.server.repository;

import java.util.List;

public interface CoreContactsRepository<T> extends EntityRepository<T> {
	List<T> findByTitleId(String titleId);

	List<T> findByNativeLanguageCode(String nativeLanguageCode);

	List<T> findByGenderId(String genderId);

	List<T> findByTimeZone(String timeZone);
}
