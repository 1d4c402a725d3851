/*
 * JPA entity keyed by commGroupId, carrying one searchable name.
 */
package project.app.shared.contacts;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;

/**
 * With commGroupName bound to null every record matches; otherwise like applies, so "Sales%" finds
 * names starting with Sales and a value without wildcards needs an exact match.
 */
@Entity
@NamedQuery(name = "CommunicationGroup.DefaultFinders", query = "select e from CommunicationGroup e where (:commGroupName is null or e.commGroupName like :commGroupName)")
public class CommunicationGroup {
	@Id
	private String commGroupId;

	private String commGroupName;

	public String getCommGroupId() {
		return commGroupId;
	}

	public void setCommGroupId(String commGroupId) {
		this.commGroupId = commGroupId;
	}

	public String getCommGroupName() {
		return commGroupName;
	}

	public void setCommGroupName(String commGroupName) {
		this.commGroupName = commGroupName;
	}

	public String _getPrimarykey() {
		return commGroupId;
	}
}
