/*
 * Exposes create, read, update, delete and search over AddressType records as JSON endpoints under
 * /AddressType. Each handler makes one call to the injected repository and wraps the result in a
 * ResponseBean holding success, message and data entries. The request scope with a class-based
 * proxy gives each HTTP request its own instance, so no field state carries over between requests.
 * The single and list forms of save and update share one path and verb, and Spring routes to the
 * list form only when the request carries an isArray header. The write and lookup handlers rethrow
 * Spring's TransactionException as SpartanTransactionException, carrying the underlying cause.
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

import project.app.server.repository.AddressTypeRepository;
import project.app.shared.location.AddressType;

/**	
* 
*  ServiceImpl  AddressType
*  ServiceImpl is end point of the AddressType Entity
*/
@RestController
@Scope(value="request", proxyMode= ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy="john.doe", updatedBy="", versionNumber="1", comments="Service for AddressType Master table Entity", complexity=Complexity.LOW)
@RequestMapping("/AddressType")
public class  AddressTypeServiceImpl extends  AddressTypeService {
	
	
	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;
	
	@Autowired
	private Sprinkler sprinkler;
	

	/**
	 * Repository typed to AddressType through which every read and write in this class passes; no
	 * handler reaches persistence any other way.
	 */
	@Autowired
	private AddressTypeRepository<AddressType> addressTyperepo;
	
	/**
	* 
	* findAll AddressType objects.
	* @return response holding the AddressType list
	*/
	@Override
	@RequestMapping(value="/findAll", consumes="application/json", method = RequestMethod.GET)
	public HttpEntity<ResponseBean> findAll()
			throws SpartanPersistenceException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.OK;
		
		
		// There is no try block here, so any repository exception, including a
		// TransactionException, propagates unwrapped. An empty table still returns success true,
		// with an empty list under "data".
		List<AddressType> lstaddresstype = addressTyperepo.findAll();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstaddresstype);
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	/**
	* 
	* save AddressType object.
	* @param entity as <AddressType>
	* @return response holding the saved entity
	*/	
	@Override
	@RequestMapping(consumes="application/json", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody AddressType entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
				// The response echoes this same object under "data", so anything the repository
				// sets on it during the save shows up in the response.
				addressTyperepo.save(entity);
				responseBean.add("success", true);
				responseBean.add("message", "Successfully Created");
				responseBean.add("data", entity);
				httpStatus = HttpStatus.CREATED;
				
		} catch (TransactionException e) {
			// Only the Spring exception's cause is kept. Exceptions of any other type leave this
			// method unchanged.
			throw new SpartanTransactionException("can not save", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	/**
	* 
	* save a list of AddressType objects.
	* @param entity list of <AddressType>
	* @param isArray value of the isArray header
	* @return response with the save status
	*/	
	@Override
	@RequestMapping(consumes="application/json", headers="isArray", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody List<AddressType> entity, @RequestHeader(value="isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
				// Spring chooses this handler over the single-entity save by the presence of the
				// isArray header, not its value, so a request sending isArray: false still lands
				// here. Unlike the single save, the response carries no "data" entry.
				addressTyperepo.save(entity);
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
	* delete AddressType object.
	* @param id primary key of the AddressType
	* @return empty response with status NO_CONTENT
	*/	
	@Override
	@RequestMapping(value="/{cid}", consumes="application/json", method = RequestMethod.DELETE)
	public HttpEntity<ResponseBean> delete(@PathVariable(value = "cid")  String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			// The id is the raw text of the last path segment; for example, DELETE /AddressType/7
			// passes "7". The response body stays an empty ResponseBean.
			addressTyperepo.delete(id);
			// Each normal return therefore carries NO_CONTENT, because the initial OK is always
			// replaced before the only return.
			httpStatus =  HttpStatus.NO_CONTENT;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not delete", e.getCause());
		}
			return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	* 
	* update AddressType object.
	* @param entity
	* @return response holding the primary key of the updated entity
	*/	
	@Override
	@RequestMapping(consumes="application/json", method={ RequestMethod.PUT})
	public HttpEntity<ResponseBean> update(@RequestBody AddressType entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			addressTyperepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated ");
			// "data" holds the primary key rendered with toString rather than the entity. A null
			// key would throw NullPointerException here, and the TransactionException handler does
			// not catch that.
			responseBean.add("data", entity._getPrimarykey().toString());
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getCause());
		}
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	/**
	* 
	* update a list of AddressType objects.
	* @param entity
	* @param isArray value of the isArray header
	* @return response with the update status
	*/	
	@Override
	@RequestMapping(consumes="application/json", headers="isArray", method={ RequestMethod.PUT})
	public HttpEntity<ResponseBean> update(@RequestBody List<AddressType> entity, @RequestHeader(value="isArray") boolean isArray)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		
		ResponseBean responseBean = new ResponseBean();
		
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			// Routed here by the isArray header, as with the list save. The response reports only
			// success and a message, with no "data".
			addressTyperepo.update(entity);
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
	* search AddressType objects.
	* @param fieldData search criteria
	* @return response holding the matching records
	*/
	@Override
	@RequestMapping(value="/search", consumes="application/json", method=RequestMethod.POST)
	public HttpEntity<ResponseBean> search(@RequestBody Map<String, Object> fieldData) 
			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		// Runs the named finder "AddressType.DefaultFinders" with the client's criteria map and
		// the field-type map built below. The results are untyped Objects passed straight into
		// "data".
		List<Object> lstaddresstype = addressTyperepo.search("AddressType.DefaultFinders", fieldData, getFieldMetaData());
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstaddresstype);
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	
	// Field types used by the search finder
	private Map<String, String> getFieldMetaData() {
		// Builds a new map on each call. Only addressType is given a declared type, as String, for
		// the finder.
		Map<String, String> fieldMetaData = new HashMap<>();
			fieldMetaData.put("addressType", "String");
			return fieldMetaData;
		}
		
	
	/**
	* 
	* findById AddressType object.
	* @param findByBean holds the primary key
	* @return response holding the found AddressType
	*/
	@Override
	@RequestMapping(value="/findById", method=RequestMethod.POST)
	public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean) 
			throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {
			// The find key is cast to String before the repository call, so a key of another type
			// throws ClassCastException, which the TransactionException handler does not catch.
			AddressType addresstype = addressTyperepo.findById((String)findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", addresstype);
		}catch( TransactionException e) {
			throw new SpartanTransactionException("can not find ID",e.getCause());
		}
		
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	}
