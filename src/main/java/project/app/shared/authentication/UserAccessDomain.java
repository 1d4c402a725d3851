/*
 * JPA entity whose only column is its String key userAccessDomainId; _getPrimarykey returns that
 * same key, so records are told apart by it alone.
 */
package project.app.shared.authentication;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class UserAccessDomain {
	@Id
	private String userAccessDomainId;

	public String getUserAccessDomainId() {
		return userAccessDomainId;
	}

	public void setUserAccessDomainId(String userAccessDomainId) {
		this.userAccessDomainId = userAccessDomainId;
	}

	public String _getPrimarykey() {
		return userAccessDomainId;
	}
}
