/*
 * Serves CommunicationGroup records over HTTP under /CommunicationGroup by forwarding each request
 * to the injected CommunicationGroupRepository. The outcome is reported in a ResponseBean with
 * success, message and data entries, wrapped in a ResponseEntity. Handlers share no state beyond
 * the injected beans; each builds its own response and makes one repository call. Handlers with a
 * try block turn a Spring TransactionException into a SpartanTransactionException built from its
 * cause, while findAll and search let repository exceptions through unchanged.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

import project.app.server.repository.CommunicationGroupRepository;
import project.app.shared.contacts.CommunicationGroup;

/**
 * Because of the request scope, a new instance is created for each HTTP request; the target-class
 * proxy is what gets injected elsewhere.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "app.developer", updatedBy = "", versionNumber = "1", comments = "Service for CommunicationGroup Master table Entity", complexity = Complexity.LOW)
@RequestMapping(value = "/CommunicationGroup")
public class CommunicationGroupServiceImpl extends CommunicationGroupService {
	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;
	@Autowired
	private CommunicationGroupRepository<CommunicationGroup> communicationGrouprepo;
	@Autowired
	private Sprinkler sprinkler;

	/**
	 * Returns every CommunicationGroup in one list with status 200.
	 */
	@Override
	@RequestMapping(value = "/findAll", method = RequestMethod.GET, consumes = { "application/json" })
	public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		List<CommunicationGroup> lstcommunicationgroup = communicationGrouprepo.findAll();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstcommunicationgroup );
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	/**
	 * Handles a POST without the isArray header and returns the saved object under data with
	 * status 201.
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, consumes = { "application/json" })
	public HttpEntity<ResponseBean> save(@RequestBody CommunicationGroup entity) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
			communicationGrouprepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			responseBean.add("data", entity);
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not save",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	
	/**
	 * The isArray header must be present for this mapping to win over the single save on the same
	 * POST path, and its bound boolean value is never consulted. The list goes to the repository
	 * in one call, and no data entry is returned.
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, consumes = { "application/json" }, headers = { "isArray" })
	public HttpEntity<ResponseBean> save(@RequestBody List<CommunicationGroup> entity,@RequestHeader(value = "isArray")boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		
		try {
			communicationGrouprepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not save",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	
	/**
	 * Deletes by the cid path segment and returns 204 with an empty ResponseBean on success. A
	 * TransactionException surfaces as SpartanTransactionException with the message "can not
	 * delete".
	 */
	@Override
	@RequestMapping(value = "/{cid}", method = RequestMethod.DELETE, consumes = { "application/json" })
	public HttpEntity<ResponseBean> delete(@PathVariable(value = "cid") String id) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			communicationGrouprepo.delete(id);
			httpStatus = HttpStatus.NO_CONTENT;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not delete",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}

	/**
	 * Updates a single entity and reports its primary key as a string. The key is read after the
	 * repository call has already run, so a null key throws NullPointerException, and this catch
	 * does not handle it.
	 */
	@Override
	@RequestMapping(method = RequestMethod.PUT, consumes = { "application/json" })
	public HttpEntity<ResponseBean> update(@RequestBody CommunicationGroup entity) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			communicationGrouprepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated ");
			responseBean.add("data", entity._getPrimarykey().toString());
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}

	/**
	 * Chosen when the isArray header is present; the whole list is updated in one repository call.
	 * Only success and message are returned, with status 200.
	 */
	@Override
	@RequestMapping(method = RequestMethod.PUT, consumes = { "application/json" }, headers = { "isArray" })
	public HttpEntity<ResponseBean> update(@RequestBody List<CommunicationGroup> entity,@RequestHeader(value = "isArray")boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			communicationGrouprepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated entities");
			
			httpStatus = HttpStatus.OK;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}

	/**
	 * Passes three things to the repository: the raw field map from the body, the finder name
	 * CommunicationGroup.DefaultFinders and the field type map. The matches are returned under
	 * data.
	 */
	@Override
	@RequestMapping(value = "/search", method = RequestMethod.POST, consumes = { "application/json" })
	public HttpEntity<ResponseBean> search(@RequestBody Map<String, Object> fieldData) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		List<Object> lstcommunicationgroup = communicationGrouprepo.search("CommunicationGroup.DefaultFinders", fieldData, this.getFieldMetaData());
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstcommunicationgroup );
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}

	/**
	 * Declares only commGroupName, typed as String, and builds a new map for every search call.
	 */
	private Map<String, String> getFieldMetaData() {
		Map<String, String> fieldMetaData = new HashMap<String, String>();
		fieldMetaData.put("commGroupName","String");
		return fieldMetaData;
	}
	
	/**
	 * Casts the find key to String, so a non-String key fails with ClassCastException outside the
	 * catch. The single CommunicationGroup returned by the repository goes under data as is.
	 */
	@Override 
	@RequestMapping(value = "/findById",  method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try { 	
			CommunicationGroup communicationgroup = communicationGrouprepo.findById((String)findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", communicationgroup );
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
}
