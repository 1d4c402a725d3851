/*
 * Serves UserAccessDomain records over HTTP under /UserAccessDomain. Each handler makes exactly
 * one call on userAccessDomainrepo and reports the result in a ResponseBean keyed success, message
 * and sometimes data. Spring builds a new request-scoped instance for each HTTP request behind a
 * class proxy. POST and PUT each have a single-entity mapping and a list mapping on the same path,
 * and the presence of an isArray header decides which one runs. Every handler but findAll rethrows
 * a repository TransactionException as a SpartanTransactionException.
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

import project.app.server.repository.UserAccessDomainRepository;
import project.app.shared.authentication.UserAccessDomain;

@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Service for UserAccessDomain Master table Entity", complexity = Complexity.LOW)
@RequestMapping("/UserAccessDomain")
public class UserAccessDomainServiceImpl extends UserAccessDomainService {

	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;

	/**
	 * Generic repository typed to UserAccessDomain. Its findAll, save, update, delete and findById
	 * are the only repository operations the handlers use.
	 */
	@Autowired
	private UserAccessDomainRepository<UserAccessDomain> userAccessDomainrepo;

	@Autowired
	private Sprinkler sprinkler;

	/**
	 * Answers GET /UserAccessDomain/findAll with the full list under data and status 200. The
	 * consumes setting limits matching to requests with a JSON Content-Type even though nothing is
	 * read, and no catch surrounds the repository call.
	 */
	@Override
	@RequestMapping(value = "/findAll", method = RequestMethod.GET, consumes = "application/json")
	public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		List<UserAccessDomain> lstuseraccessdomain = userAccessDomainrepo.findAll();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstuseraccessdomain);
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Handles POST without an isArray header. The reply echoes the same bound object under data
	 * with 201, so changes that save makes to it in place are visible to the caller.
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, consumes = "application/json")
	public HttpEntity<ResponseBean> save(@RequestBody UserAccessDomain entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
			userAccessDomainrepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			responseBean.add("data", entity);
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {

			// If save fails with a TransactionException, the partly filled ResponseBean is
			// dropped, and the wrapper is built from the exception's cause rather than from the
			// exception.
			throw new SpartanTransactionException("can not save", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * to save collection of entities at a time
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, headers = { "isArray" }, consumes = "application/json")
	public HttpEntity<ResponseBean> save(@RequestBody List<UserAccessDomain> entity,
			@RequestHeader(value = "isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		// Reached only when the request carries an isArray header, whose presence selects this
		// overload. The list goes to save in one call, and the 201 reply holds success and message
		// but no data.
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;

		try {
			userAccessDomainrepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {

			throw new SpartanTransactionException("can not save", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

	@Override
	@RequestMapping(value = "/{cid}", method = RequestMethod.DELETE, consumes = "application/json")
	public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		// The {cid} path segment is the id passed to delete. A successful call switches the status
		// from 200 to 204 and sends a ResponseBean with nothing added.
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			userAccessDomainrepo.delete(id);
			httpStatus = HttpStatus.NO_CONTENT;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not delete", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

	@Override
	@RequestMapping(method = RequestMethod.PUT, consumes = "application/json")
	public HttpEntity<ResponseBean> update(@RequestBody UserAccessDomain entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			userAccessDomainrepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated ");
			// Sends back the primary key as a string instead of the entity. Should
			// _getPrimarykey() return null, the resulting NullPointerException is not a
			// TransactionException and escapes unwrapped.
			responseBean.add("data", entity._getPrimarykey().toString());
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	@Override
	@RequestMapping(method = RequestMethod.PUT, headers = {
			"isArray" }, consumes = "application/json")
	public HttpEntity<ResponseBean> update(@RequestBody List<UserAccessDomain> entity,
			@RequestHeader(value = "isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			// The list is updated through one repository call, and the 200 reply has only success
			// and message.
			userAccessDomainrepo.update(entity);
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

			// getFindKey() is cast to String before the lookup, so a key of any other type fails
			// with ClassCastException, which the catch does not handle. The lookup result is
			// placed under data with 200 whatever it is, and only this mapping declares no
			// consumes type.
			UserAccessDomain useraccessdomain = userAccessDomainrepo.findById((String) findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", useraccessdomain);

		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

}
