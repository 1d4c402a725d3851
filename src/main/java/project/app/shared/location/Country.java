/*
 * JPA entity keyed by countryId with two searchable fields, countryCode1 and countryName.
 */
package project.app.shared.location;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;

/**
 * Each condition drops out when its parameter is null, and the two are joined by and: countryName
 * "Qua%" with countryCode1 "QB2" keeps only a row matching both.
 */
@Entity
@NamedQuery(name = "Country.DefaultFinders", query = "select e from Country e where (:countryCode1 is null or e.countryCode1 like :countryCode1) and (:countryName is null or e.countryName like :countryName)")
public class Country {
	@Id
	private String countryId;

	private String countryCode1;

	private String countryName;

	public String getCountryId() {
		return countryId;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public String getCountryCode1() {
		return countryCode1;
	}

	public void setCountryCode1(String countryCode1) {
		this.countryCode1 = countryCode1;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String _getPrimarykey() {
		return countryId;
	}
}
