/*
 * Country repository: the shared key-based operations plus a search by named query.
 */
package project.app.server.repository;

import java.util.List;
import java.util.Map;

public interface CountryRepository<T> extends EntityRepository<T> {
	List<Object> search(String finder, Map<String, Object> fieldData, Map<String, String> fieldMetaData);
}
