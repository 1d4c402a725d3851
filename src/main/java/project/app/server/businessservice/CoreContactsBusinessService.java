/*
 * Hands one CoreContacts record, or a list of them, unchanged to the repository's matching update,
 * adding no checks of its own.
 */
package project.app.server.businessservice;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import project.app.server.repository.CoreContactsRepository;
import project.app.shared.contacts.CoreContacts;

/**
 * The CoreContacts updates pass through here on their way to the repository.
 */
@Service
public class CoreContactsBusinessService {
	@Autowired
	private CoreContactsRepository<CoreContacts> coreContactsrepo;

	public void update(CoreContacts entity) {
		coreContactsrepo.update(entity);
	}

	/**
	 * A null or empty list goes through to the repository as given.
	 */
	public void update(List<CoreContacts> entity) {
		coreContactsrepo.update(entity);
	}
}
