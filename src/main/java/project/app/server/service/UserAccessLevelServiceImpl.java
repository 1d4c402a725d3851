/*
 * Provides HTTP endpoints under /UserAccessLevel to list, fetch, create, change and remove
 * UserAccessLevel records. Each handler delegates one call to userAccessLevelrepo and returns a
 * ResponseEntity around a ResponseBean with success, message and optional data keys. Being
 * request-scoped with a TARGET_CLASS proxy, the controller is instantiated once per HTTP request.
 * Save and update each accept either one entity or a list on the same verb and path, and the list
 * form is picked when an isArray header is sent. Failures surfacing as TransactionException are
 * rethrown as SpartanTransactionException everywhere except findAll.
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

import project.app.server.repository.UserAccessLevelRepository;
import project.app.shared.authentication.UserAccessLevel;

@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Service for UserAccessLevel Master table Entity", complexity = Complexity.LOW)
@RequestMapping("/UserAccessLevel")
public class UserAccessLevelServiceImpl extends UserAccessLevelService {

	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;

	@Autowired
	private Sprinkler sprinkler;

	/**
	 * Each handler makes one call on this repository and builds its reply from that call's
	 * argument or result.
	 */
	@Autowired
	private UserAccessLevelRepository<UserAccessLevel> userAccessLevelrepo;

	/**
	 * GET /UserAccessLevel/findAll puts the repository's list under data with 200. Declaring
	 * consumes restricts matching to requests with a JSON Content-Type, and a TransactionException
	 * from findAll propagates as is.
	 */
	@Override
	@RequestMapping(value = "/findAll", method = RequestMethod.GET, consumes = "application/json")
	public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		List<UserAccessLevel> lstuseraccesslevel = userAccessLevelrepo.findAll();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstuseraccesslevel);
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Chosen for POST with no isArray header. After save, the very object bound from the body is
	 * returned under data with 201, reflecting any in-place change save made.
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, consumes = "application/json")
	public HttpEntity<ResponseBean> save(@RequestBody UserAccessLevel entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
			userAccessLevelrepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			responseBean.add("data", entity);
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {

			// The SpartanTransactionException wraps e.getCause() rather than e, so the
			// TransactionException itself is not part of the cause chain.
			throw new SpartanTransactionException("can not save", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * to save collection of entities at a time
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, headers = { "isArray" }, consumes = "application/json")
	public HttpEntity<ResponseBean> save(@RequestBody List<UserAccessLevel> entity,
			@RequestHeader(value = "isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		// The isArray header's presence is what routes a POST here instead of to the single save.
		// The list is saved in one call, and the 201 reply carries no data.
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;

		try {
			userAccessLevelrepo.save(entity);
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
		// DELETE /UserAccessLevel/{cid} passes the segment as the id. The status is 200 until
		// delete returns and then 204, with an empty ResponseBean as the body.
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			userAccessLevelrepo.delete(id);
			httpStatus = HttpStatus.NO_CONTENT;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not delete", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

	@Override
	@RequestMapping(method = RequestMethod.PUT, consumes = "application/json")
	public HttpEntity<ResponseBean> update(@RequestBody UserAccessLevel entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			userAccessLevelrepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated ");
			// Returns only the primary key's string form. A null key from _getPrimarykey() throws
			// NullPointerException here, outside what the catch handles.
			responseBean.add("data", entity._getPrimarykey().toString());
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	@Override
	@RequestMapping(method = RequestMethod.PUT, headers = {
			"isArray" }, consumes = "application/json")
	public HttpEntity<ResponseBean> update(@RequestBody List<UserAccessLevel> entity,
			@RequestHeader(value = "isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			// A single update call receives the whole list, and success and message are the only
			// keys in the 200 reply.
			userAccessLevelrepo.update(entity);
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

			// The find key must be a String at runtime, since the cast otherwise throws
			// ClassCastException past the catch. The repository result goes under data with 200 as
			// returned, and no consumes type is declared for this mapping.
			UserAccessLevel useraccesslevel = userAccessLevelrepo.findById((String) findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", useraccesslevel);

		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

}
