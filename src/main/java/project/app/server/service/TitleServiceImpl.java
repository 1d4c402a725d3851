/*
 * Exposes create, read, update and delete over HTTP for Title records under /Title. Each handler
 * makes one call on the injected repository and wraps the outcome in a ResponseBean with success,
 * message and, for some handlers, data keys. The class is request-scoped behind a class-based
 * proxy, so each HTTP request gets its own instance. Single and list forms of save and update
 * share a verb and path, and only the presence of an isArray header tells them apart. Each handler
 * except findAll turns a Spring TransactionException into a SpartanTransactionException.
 */
package project.app.server.service;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.spartan.sprinkler.core.Sprinkler;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.TransactionException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import project.app.server.repository.TitleRepository;
import project.app.shared.contacts.Title;

@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Service for Title Master table Entity", complexity = Complexity.LOW)
@RequestMapping("/Title")
public class TitleServiceImpl extends TitleService {

	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;

	@Autowired
	private Sprinkler sprinkler;

	@Autowired
	private TitleRepository<Title> titlerepo;

	/**
	 * GET /Title/findAll returns the repository's list under data with status 200. Because
	 * consumes is set, Spring matches this mapping only for requests whose Content-Type is JSON,
	 * even though no body is read. There is no catch here, so a TransactionException from findAll
	 * reaches the caller unwrapped.
	 */
	@Override
	@RequestMapping(value = "/findAll", method = RequestMethod.GET, consumes = "application/json")
	public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		List<Title> lsttitle = titlerepo.findAll();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lsttitle);
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Matches POST without an isArray header. The bound Title goes under data after save returns,
	 * so any field the repository sets on that same object in place shows up in the 201 reply.
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, consumes = "application/json")
	public HttpEntity<ResponseBean> save(@RequestBody Title entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
			titlerepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			responseBean.add("data", entity);
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {

			// Only e.getCause() is passed on, so the new exception holds the
			// TransactionException's cause, not the TransactionException itself.
			throw new SpartanTransactionException("can not save", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * to save collection of entities at a time
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, headers = { "isArray" }, consumes = "application/json")
	public HttpEntity<ResponseBean> save(@RequestBody List<Title> entity, @RequestHeader(value = "isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		// Spring routes here only when the isArray header is present. Its presence, not its
		// boolean value, picks this mapping, and the 201 reply carries no data key.
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;

		try {
			titlerepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {

			throw new SpartanTransactionException("can not save", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

	/**
	 * DELETE /Title/{cid} hands the path segment to delete as the id. The status moves from 200 to
	 * 204 only after delete returns, and the body is a ResponseBean with nothing added.
	 */
	@Override
	@RequestMapping(value = "/{cid}", method = RequestMethod.DELETE, consumes = "application/json")
	public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			titlerepo.delete(id);
			httpStatus = HttpStatus.NO_CONTENT;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not delete", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

	@Override
	@RequestMapping(method = RequestMethod.PUT, consumes = "application/json")
	public HttpEntity<ResponseBean> update(@RequestBody Title entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			titlerepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated ");
			// Replies with the primary key's text rather than the entity. A null key makes
			// toString throw NullPointerException, which the catch does not wrap.
			responseBean.add("data", entity._getPrimarykey().toString());
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	@Override
	@RequestMapping(method = RequestMethod.PUT, headers = {
			"isArray" }, consumes = "application/json")
	public HttpEntity<ResponseBean> update(@RequestBody List<Title> entity,
			@RequestHeader(value = "isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		// The whole list goes to the repository in a single update call, and unlike the single
		// form the reply has no data key.
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			titlerepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated entities");
			httpStatus = HttpStatus.OK;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

	@Override
	@RequestMapping(value = "/findById", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean)
			throws SpartanPersistenceException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {

			// The find key is cast to String, so a key of another type throws ClassCastException
			// outside the catch. Whatever findById returns is sent under data with 200. This is
			// the only mapping here that sets no consumes type.
			Title title = titlerepo.findById((String) findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", title);

		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

}
