/*
 * JPA entity keyed by addressTypeId with an addressType label searched by its named query.
 */
package project.app.shared.location;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;

/**
 * Binding addressType to null returns all rows; otherwise like compares, so a value without % or _
 * behaves as equality.
 */
@Entity
@NamedQuery(name = "AddressType.DefaultFinders", query = "select e from AddressType e where (:addressType is null or e.addressType like :addressType)")
public class AddressType {
	@Id
	private String addressTypeId;

	private String addressType;

	public String getAddressTypeId() {
		return addressTypeId;
	}

	public void setAddressTypeId(String addressTypeId) {
		this.addressTypeId = addressTypeId;
	}

	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	public String _getPrimarykey() {
		return addressTypeId;
	}
}
