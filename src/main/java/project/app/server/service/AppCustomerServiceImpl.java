/*
 * Exposes AppCustomer records over HTTP under /AppCustomer by passing each request to the injected
 * AppCustomerRepository. The result goes into a ResponseBean with success, message and data
 * entries, returned inside a ResponseEntity with a status. Every handler builds its own
 * ResponseBean and status and calls the repository once, so handlers share no state. Where a
 * handler has a try block, a Spring TransactionException from the repository is rethrown as
 * SpartanTransactionException built from the original cause. findAll and search have no such
 * block, so their exceptions pass through unchanged.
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

import project.app.server.repository.AppCustomerRepository;
import project.app.shared.customers.AppCustomer;

/**
 * Request scope gives each HTTP request a fresh controller instance, and the target-class proxy is
 * what gets injected wherever the bean is referenced outside a request.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "app.developer", updatedBy = "", versionNumber = "1", comments = "Service for AppCustomer Master table Entity", complexity = Complexity.LOW)
@RequestMapping(value = "/AppCustomer")
public class AppCustomerServiceImpl extends AppCustomerService {
	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;
	@Autowired
	private Sprinkler sprinkler;
	@Autowired
	private AppCustomerRepository<AppCustomer> appCustomerrepo;
	/**
	 * Returns the whole table as one list with status 200. There is no try block, so repository
	 * failures reach the caller unwrapped.
	 */
	@Override
	@RequestMapping(value = "/findAll", method = RequestMethod.GET, consumes = { "application/json" })
	public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		List<AppCustomer> lstappcustomer = appCustomerrepo.findAll();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstappcustomer );
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	/**
	 * Handles a POST that lacks the isArray header and echoes the saved entity back under data
	 * with status 201.
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, consumes = { "application/json" })
	public HttpEntity<ResponseBean> save(@RequestBody AppCustomer entity) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
			appCustomerrepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			responseBean.add("data", entity);
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {
			// The new exception receives only the wrapped cause, not e itself. Exceptions other
			// than TransactionException skip this catch and propagate unchanged.
			throw new SpartanTransactionException("can not save",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	
	/**
	 * Mapped only when the request carries an isArray header, which makes it the more specific
	 * match than the single-entity POST on the same path. The header value is bound to isArray,
	 * but the method body never reads it. The whole list goes to the repository in one call, and
	 * unlike the single save the response has no data entry.
	 */
	@Override
	@RequestMapping(method = RequestMethod.POST, consumes = { "application/json" }, headers = { "isArray" })
	public HttpEntity<ResponseBean> save(@RequestBody List<AppCustomer> entity,@RequestHeader(value = "isArray")boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		
		try {
			appCustomerrepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not save",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	
	/**
	 * The cid path segment is handed to the repository as a String id. On success the status
	 * becomes 204 No Content, and the returned ResponseBean stays empty, with no success or
	 * message entries.
	 */
	@Override
	@RequestMapping(value = "/{cid}", method = RequestMethod.DELETE, consumes = { "application/json" })
	public HttpEntity<ResponseBean> delete(@PathVariable(value = "cid") String id) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			appCustomerrepo.delete(id);
			httpStatus = HttpStatus.NO_CONTENT;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not delete",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}

	/**
	 * Handles a PUT without the isArray header; the repository updates the one entity and the
	 * response carries only its key.
	 */
	@Override
	@RequestMapping(method = RequestMethod.PUT, consumes = { "application/json" })
	public HttpEntity<ResponseBean> update(@RequestBody AppCustomer entity) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			appCustomerrepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated ");
			// The key is read after the update has already run. If _getPrimarykey() returns null,
			// toString throws NullPointerException, which this catch does not handle.
			responseBean.add("data", entity._getPrimarykey().toString());
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}

	/**
	 * Selected over the single update when the isArray header is present. The list is updated in
	 * one repository call, and the response has no data entry, with status 200.
	 */
	@Override
	@RequestMapping(method = RequestMethod.PUT, consumes = { "application/json" }, headers = { "isArray" })
	public HttpEntity<ResponseBean> update(@RequestBody List<AppCustomer> entity,@RequestHeader(value = "isArray")boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			appCustomerrepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated entities");
			
			httpStatus = HttpStatus.OK;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}

	/**
	 * The body is read as a map of field names to values. It is passed to the repository's search
	 * together with the finder name and the field type map, and the results come back as a plain
	 * list of objects under data.
	 */
	@Override
	@RequestMapping(value = "/search", method = RequestMethod.POST, consumes = { "application/json" })
	public HttpEntity<ResponseBean> search(@RequestBody Map<String, Object> fieldData) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		List<Object> lstappcustomer = appCustomerrepo.search("AppCustomer.DefaultFinders", fieldData, this.getFieldMetaData());
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstappcustomer );
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}

	/**
	 * Builds a new map on every call, declaring only customerName, with type String.
	 */
	private Map<String, String> getFieldMetaData() {
		Map<String, String> fieldMetaData = new HashMap<String, String>();
		fieldMetaData.put("customerName","String");
		return fieldMetaData;
	}
	/**
	 * Unlike the other handlers, the find-by handlers declare no consumes condition. Each one
	 * casts the bean's find key to String before querying, so a key of another type throws
	 * ClassCastException, which the catch does not cover.
	 */
	@Override 
	@RequestMapping(value = "/findByContactId",  method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findByContactId(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try { 	
			List<AppCustomer> lstappcustomer = appCustomerrepo.findByContactId((String)findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", lstappcustomer );
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	@Override 
	@RequestMapping(value = "/findByAppCustomerType",  method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findByAppCustomerType(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try { 	
			List<AppCustomer> lstappcustomer = appCustomerrepo.findByAppCustomerType((String)findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", lstappcustomer );
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	@Override 
	@RequestMapping(value = "/findByAppCustomerCategory",  method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findByAppCustomerCategory(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try { 	
			List<AppCustomer> lstappcustomer = appCustomerrepo.findByAppCustomerCategory((String)findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", lstappcustomer );
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	/**
	 * Same shape as the other finders, except that the repository returns a single AppCustomer
	 * rather than a list, and that object is put under data exactly as returned.
	 */
	@Override 
	@RequestMapping(value = "/findById",  method = RequestMethod.POST)
	public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean) throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try { 	
			AppCustomer appcustomer = appCustomerrepo.findById((String)findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", appcustomer );
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID",e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);	
	}
	
}
