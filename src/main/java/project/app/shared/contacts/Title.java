/*
 * JPA entity consisting of its String key titleId, returned again by _getPrimarykey.
 */
package project.app.shared.contacts;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class Title {
	@Id
	private String titleId;

	public String getTitleId() {
		return titleId;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	public String _getPrimarykey() {
		return titleId;
	}
}
