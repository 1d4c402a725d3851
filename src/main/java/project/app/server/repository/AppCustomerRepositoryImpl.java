/*
 * Binds the shared JPA repository to AppCustomer and adds three exact-match finders, each passing
 * one property name to the inherited findBy.
 */
package project.app.server.repository;

import java.util.List;

import org.springframework.stereotype.Repository;

import project.app.shared.customers.AppCustomer;

@Repository
public class AppCustomerRepositoryImpl extends EntityRepositoryImpl<AppCustomer> implements AppCustomerRepository<AppCustomer> {
	public AppCustomerRepositoryImpl() {
		super(AppCustomer.class);
	}

	@Override
	public List<AppCustomer> findByContactId(String contactId) {
		// The string must match the entity's property name exactly, since findBy splices it into
		// the query text; only the value is bound.
		return findBy("contactId", contactId);
	}

	@Override
	public List<AppCustomer> findByAppCustomerType(String appCustomerType) {
		return findBy("appCustomerType", appCustomerType);
	}

	@Override
	public List<AppCustomer> findByAppCustomerCategory(String appCustomerCategory) {
		return findBy("appCustomerCategory", appCustomerCategory);
	}
}
