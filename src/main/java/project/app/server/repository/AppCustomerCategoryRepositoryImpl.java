/*
 * Binds the shared JPA repository to AppCustomerCategory; the class passed to super names the
 * entity in every generated query.
 */
package project.app.server.repository;

import org.springframework.stereotype.Repository;

import project.app.shared.customers.AppCustomerCategory;

@Repository
public class AppCustomerCategoryRepositoryImpl extends EntityRepositoryImpl<AppCustomerCategory> implements AppCustomerCategoryRepository<AppCustomerCategory> {
	public AppCustomerCategoryRepositoryImpl() {
		super(AppCustomerCategory.class);
	}
}
