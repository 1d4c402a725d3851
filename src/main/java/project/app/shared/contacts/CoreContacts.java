/*
 * JPA entity for a contact, keyed by contactId, with four String fields that
 * CoreContactsRepositoryImpl's finders each match exactly.
 */
package project.app.shared.contacts;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class CoreContacts {
	@Id
	private String contactId;

	/**
	 * titleId, nativeLanguageCode, genderId and timeZone are plain String columns; nothing in this
	 * class ties titleId to a Title record, so the finder matches whatever string was stored.
	 */
	private String titleId;

	private String nativeLanguageCode;

	private String genderId;

	private String timeZone;

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getTitleId() {
		return titleId;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	public String getNativeLanguageCode() {
		return nativeLanguageCode;
	}

	public void setNativeLanguageCode(String nativeLanguageCode) {
		this.nativeLanguageCode = nativeLanguageCode;
	}

	public String getGenderId() {
		return genderId;
	}

	public void setGenderId(String genderId) {
		this.genderId = genderId;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String _getPrimarykey() {
		return contactId;
	}
}
