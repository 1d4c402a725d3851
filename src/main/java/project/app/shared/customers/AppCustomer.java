/*
 * JPA entity for a customer, keyed by appCustomerId; customerName feeds the named search, while
 * contactId, type and category are matched exactly by the repository finders.
 */
package project.app.shared.customers;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;

/**
 * The query binds customerName twice: null drops the condition and lists every customer, any other
 * value goes through like, so "Ac%" finds names starting with Ac.
 */
@Entity
@NamedQuery(name = "AppCustomer.DefaultFinders", query = "select e from AppCustomer e where (:customerName is null or e.customerName like :customerName)")
public class AppCustomer {
	@Id
	private String appCustomerId;

	private String customerName;

	/**
	 * contactId, appCustomerType and appCustomerCategory are stored as plain strings, not as links
	 * to other entities.
	 */
	private String contactId;

	private String appCustomerType;

	private String appCustomerCategory;

	public String getAppCustomerId() {
		return appCustomerId;
	}

	public void setAppCustomerId(String appCustomerId) {
		this.appCustomerId = appCustomerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getAppCustomerType() {
		return appCustomerType;
	}

	public void setAppCustomerType(String appCustomerType) {
		this.appCustomerType = appCustomerType;
	}

	public String getAppCustomerCategory() {
		return appCustomerCategory;
	}

	public void setAppCustomerCategory(String appCustomerCategory) {
		this.appCustomerCategory = appCustomerCategory;
	}

	public String _getPrimarykey() {
		return appCustomerId;
	}
}
