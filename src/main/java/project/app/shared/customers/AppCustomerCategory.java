/*
 * JPA entity keyed by appCustomerCategoryId, with one category label that the named query
 * searches.
 */
package project.app.shared.customers;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;

/**
 * A null customerCategory parameter matches every row; a value is compared with like, so its % and
 * _ act as wildcards.
 */
@Entity
@NamedQuery(name = "AppCustomerCategory.DefaultFinders", query = "select e from AppCustomerCategory e where (:customerCategory is null or e.customerCategory like :customerCategory)")
public class AppCustomerCategory {
	@Id
	private String appCustomerCategoryId;

	private String customerCategory;

	public String getAppCustomerCategoryId() {
		return appCustomerCategoryId;
	}

	public void setAppCustomerCategoryId(String appCustomerCategoryId) {
		this.appCustomerCategoryId = appCustomerCategoryId;
	}

	public String getCustomerCategory() {
		return customerCategory;
	}

	public void setCustomerCategory(String customerCategory) {
		this.customerCategory = customerCategory;
	}

	public String _getPrimarykey() {
		return appCustomerCategoryId;
	}
}
