/*
 * AppCustomer repository: the shared operations, a named-query search, and three finders that each
 * return the records whose named field equals the given string.
 */
package project.app.server.repository;

import java.util.List;
import java.util.Map;

public interface AppCustomerRepository<T> extends EntityRepository<T> {
	List<Object> search(String finder, Map<String, Object> fieldData, Map<String, String> fieldMetaData);

	List<T> findByContactId(String contactId);

	List<T> findByAppCustomerType(String appCustomerType);

	List<T> findByAppCustomerCategory(String appCustomerCategory);
}
