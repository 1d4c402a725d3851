/*
 * Serves AppCustomerCategory records over JSON under /AppCustomerCategory, with endpoints to list
 * all, save, update, delete, search and find by id. Each handler forwards one call to the injected
 * repository, then fills a ResponseBean with success, message and, where given, data before
 * returning it with a status. Request scope with a target-class proxy gives every HTTP request a
 * separate instance. The single and list forms of save and update share one path and verb, and the
 * isArray header decides which one Spring calls. In the write and find-by-id handlers, a
 * TransactionException from the repository becomes a SpartanTransactionException carrying its
 * cause.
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

import project.app.server.repository.AppCustomerCategoryRepository;
import project.app.shared.customers.AppCustomerCategory;

/**	
* 
*  ServiceImpl  AppCustomerCategory
*  ServiceImpl is end point of the AppCustomerCategory Entity
*/
@RestController
@Scope(value="request", proxyMode= ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy="john.doe", updatedBy="", versionNumber="1", comments="Service for AppCustomerCategory Master table Entity", complexity=Complexity.LOW)
@RequestMapping("/AppCustomerCategory")
public class  AppCustomerCategoryServiceImpl extends  AppCustomerCategoryService {
	
	
	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;
	
	@Autowired
	private Sprinkler sprinkler;
	

	/**
	 * Repository typed to AppCustomerCategory that performs every lookup, write and search here;
	 * each handler relies on it alone for persistence.
	 */
	@Autowired
	private AppCustomerCategoryRepository<AppCustomerCategory> appCustomerCategoryrepo;
	
	/**
	* 
	* findAll AppCustomerCategory objects.
	* @return response holding the AppCustomerCategory list
	*/
	@Override
	@RequestMapping(value="/findAll", consumes="application/json", method = RequestMethod.GET)
	public HttpEntity<ResponseBean> findAll()
			throws SpartanPersistenceException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.OK;
		
		
		// Nothing is caught here, so repository failures, including TransactionException, reach
		// the caller unwrapped. An empty result still reports success true, with an empty list as
		// "data".
		List<AppCustomerCategory> lstappcustomercategory = appCustomerCategoryrepo.findAll();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstappcustomercategory);
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	/**
	* 
	* save AppCustomerCategory object.
	* @param entity as <AppCustomerCategory>
	* @return response holding the saved entity
	*/	
	@Override
	@RequestMapping(consumes="application/json", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody AppCustomerCategory entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
				// The entity passed in is the same object placed under "data", so values the
				// repository assigns to it during the save appear in the response.
				appCustomerCategoryrepo.save(entity);
				responseBean.add("success", true);
				responseBean.add("message", "Successfully Created");
				responseBean.add("data", entity);
				httpStatus = HttpStatus.CREATED;
				
		} catch (TransactionException e) {
			// The new exception carries e.getCause() rather than e. Exceptions other than
			// TransactionException pass out of this method as they are.
			throw new SpartanTransactionException("can not save", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	/**
	* 
	* save a list of AppCustomerCategory objects.
	* @param entity list of <AppCustomerCategory>
	* @param isArray value of the isArray header
	* @return response with the save status
	*/	
	@Override
	@RequestMapping(consumes="application/json", headers="isArray", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody List<AppCustomerCategory> entity, @RequestHeader(value="isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
				// Any request carrying an isArray header maps here instead of to the single save,
				// whatever the header's value. The reply omits "data" and confirms creation only.
				appCustomerCategoryrepo.save(entity);
				responseBean.add("success", true);
				responseBean.add("message", "Successfully Created");
				httpStatus = HttpStatus.CREATED;
				
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not save", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	* 
	* delete AppCustomerCategory object.
	* @param id primary key of the AppCustomerCategory
	* @return empty response with status NO_CONTENT
	*/	
	@Override
	@RequestMapping(value="/{cid}", consumes="application/json", method = RequestMethod.DELETE)
	public HttpEntity<ResponseBean> delete(@PathVariable(value = "cid")  String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			// The id is taken verbatim from the path segment named cid; for example, DELETE
			// /AppCustomerCategory/12 passes "12". Nothing is added to the response bean, so the
			// body stays empty.
			appCustomerCategoryrepo.delete(id);
			// Any return that follows a completed delete carries NO_CONTENT; the OK set earlier is
			// never what the client receives.
			httpStatus =  HttpStatus.NO_CONTENT;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not delete", e.getCause());
		}
			return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	* 
	* update AppCustomerCategory object.
	* @param entity
	* @return response holding the primary key of the updated entity
	*/	
	@Override
	@RequestMapping(consumes="application/json", method={ RequestMethod.PUT})
	public HttpEntity<ResponseBean> update(@RequestBody AppCustomerCategory entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			appCustomerCategoryrepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated ");
			// The reply's "data" is the entity's primary key as a string, not the entity. A null
			// key throws NullPointerException outside the TransactionException handler.
			responseBean.add("data", entity._getPrimarykey().toString());
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	/**
	* 
	* update a list of AppCustomerCategory objects.
	* @param entity
	* @param isArray value of the isArray header
	* @return response with the update status
	*/	
	@Override
	@RequestMapping(consumes="application/json", headers="isArray", method={ RequestMethod.PUT})
	public HttpEntity<ResponseBean> update(@RequestBody List<AppCustomerCategory> entity, @RequestHeader(value="isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			// Reached through the isArray header, like the list save. Only success and a message
			// are returned, with no "data".
			appCustomerCategoryrepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated entities");
			httpStatus = HttpStatus.OK;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	/**
	* 
	* search AppCustomerCategory objects.
	* @param fieldData search criteria
	* @return response holding the matching records
	*/
	@Override
	@RequestMapping(value="/search", consumes="application/json", method=RequestMethod.POST)
	public HttpEntity<ResponseBean> search(@RequestBody Map<String, Object> fieldData) 
			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		// Passes the criteria map from the request body, the finder name
		// "AppCustomerCategory.DefaultFinders" and the type map from getFieldMetaData to the
		// repository. The matches come back as plain Objects and go into "data" unchanged.
		List<Object> lstappcustomercategory = appCustomerCategoryrepo.search("AppCustomerCategory.DefaultFinders", fieldData, getFieldMetaData());
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstappcustomercategory);
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	// Field types used by the search finder
	private Map<String, String> getFieldMetaData() {
		Map<String, String> fieldMetaData = new HashMap<>();
			// customerCategory is the only field typed for the finder, declared as String, in a
			// map built fresh on each call.
			fieldMetaData.put("customerCategory", "String");
			return fieldMetaData;
		}
		
	
	/**
	* 
	* findById AppCustomerCategory object.
	* @param findByBean holds the primary key
	* @return response holding the found AppCustomerCategory
	*/
	@Override
	@RequestMapping(value="/findById", method=RequestMethod.POST)
	public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean) 
			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			// The cast to String runs before the repository call, so a find key of any other type
			// raises ClassCastException, which the TransactionException handler does not catch.
			AppCustomerCategory appcustomercategory = appCustomerCategoryrepo.findById((String)findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", appcustomercategory);
		}catch( TransactionException e) {
			throw new SpartanTransactionException("can not find ID",e.getCause());
		}
		
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	}
