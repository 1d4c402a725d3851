/*
 * JPA entity made of its String key userAccessLevelId alone; _getPrimarykey hands back that key,
 * the same value delete and findById look up.
 */
package project.app.shared.authentication;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class UserAccessLevel {
	@Id
	private String userAccessLevelId;

	public String getUserAccessLevelId() {
		return userAccessLevelId;
	}

	public void setUserAccessLevelId(String userAccessLevelId) {
		this.userAccessLevelId = userAccessLevelId;
	}

	public String _getPrimarykey() {
		return userAccessLevelId;
	}
}
