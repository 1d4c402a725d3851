/*
 * Drives two paths through the running application over HTTP. The first is a save failure forced
 * from a mocked title repository. The second is contact creates and updates that a spied business
 * service passes on to storage. The mock replaces the real repository bean in the context, while
 * the spy keeps the real service's behaviour and only records its calls.
 */
package project.app;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.athena.framework.server.exception.repository.SpartanTransactionException;

import jakarta.servlet.ServletException;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.bean.override.mockito.MockitoBean;
import org.springframework.test.context.bean.override.mockito.MockitoSpyBean;
import org.springframework.transaction.CannotCreateTransactionException;

import project.app.server.businessservice.CoreContactsBusinessService;
import project.app.server.repository.TitleRepository;
import project.app.shared.contacts.CoreContacts;
import project.app.shared.contacts.Title;

/** What passes between a controller and the beans below it. */
class ServiceWiringTest extends ServiceTestSupport {
	/**
	 * Because the repository is a mock, save can be made to throw without a database, and its
	 * other calls return Mockito defaults.
	 */
	@MockitoBean
	private TitleRepository<Title> titleRepository;

	/**
	 * The spy wraps the real bean, so updates in the second test still reach storage and can be
	 * read back.
	 */
	@MockitoSpyBean
	private CoreContactsBusinessService coreContactsBusinessService;

	@Test
	void aTransactionExceptionReachesTheCallerAsSpartanTransactionExceptionWithItsCause() throws Exception {
		IllegalStateException cause = new IllegalStateException("database gone");
		// Spring's transaction exception wraps the cause; the test expects the application to wrap
		// it again as SpartanTransactionException while keeping that same cause.
		doThrow(new CannotCreateTransactionException("no transaction", cause)).when(titleRepository).save(any(Title.class));
		// MockMvc rethrows an exception that no handler dealt with inside a ServletException, so
		// the test catches it rather than checking a status.
		ServletException failure = assertThrows(ServletException.class, () -> send(post("/Title").content("{\"titleId\":\"t\"}")));
		// The cause is compared by identity, so a new exception with the same message would fail.
		assertSame(cause, assertInstanceOf(SpartanTransactionException.class, failure.getCause()).getCause());
	}

	@Test
	void coreContactsUpdatesGoThroughTheBusinessServiceAndAreStored() throws Exception {
		// The array body creates b1 and b2 in one request, so the later updates have stored
		// contacts to change.
		send(post("/CoreContacts").header("isArray", "true").content("[{\"contactId\":\"b1\"},{\"contactId\":\"b2\"}]")).andExpect(status().isCreated());
		send(put("/CoreContacts").content("{\"contactId\":\"b1\",\"genderId\":\"single\"}")).andExpect(status().isOk());
		send(put("/CoreContacts").header("isArray", "true").content("[{\"contactId\":\"b2\",\"genderId\":\"list\"}]")).andExpect(status().isOk());
		// Verify with no count means exactly once, so each overload must be called once: the
		// single-object put goes to update(CoreContacts) and the array put to update(List).
		verify(coreContactsBusinessService).update(any(CoreContacts.class));
		verify(coreContactsBusinessService).update(anyList());
		// Reading both contacts back shows that each put changed only its own contact.
		send(post("/CoreContacts/findById").content("{\"findKey\":\"b1\"}")).andExpect(jsonPath("$.data.genderId").value("single"));
		send(post("/CoreContacts/findById").content("{\"findKey\":\"b2\"}")).andExpect(jsonPath("$.data.genderId").value("list"));
	}
}
