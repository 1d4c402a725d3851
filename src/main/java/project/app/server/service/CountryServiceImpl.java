/*
 * Exposes REST endpoints under /Country that list, create, update, delete, search and look up
 * Country records. Each is answered with a ResponseBean of success, message and data inside a
 * ResponseEntity. Every handler reads or writes through the Country repository, with no business
 * service in between, so updates also hit the repository directly. Single and list forms of save
 * and update share a URL and HTTP method and are separated by the isArray header. Handlers with a
 * try block rethrow Spring's TransactionException as SpartanTransactionException, while findAll
 * and search let it propagate as thrown.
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

import project.app.server.repository.CountryRepository;
import project.app.shared.location.Country;

/**
 * Request scoped: each HTTP request gets its own instance, reached through a class-based proxy.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Service for Country Master table Entity", complexity = Complexity.LOW)
@RequestMapping(value = "/Country")public class CountryServiceImpl extends CountryService {

@Autowired
private RuntimeLogInfoHelper runtimeLogInfoHelper;

/**
 * The only collaborator the handlers call; every endpoint reads or writes through it.
 */
@Autowired
private CountryRepository<Country> countryrepo;

@Autowired
private Sprinkler sprinkler;

/**
 * Returns all countries under data. It has no try block, so repository exceptions reach the caller
 * unchanged, and a GET without a JSON Content-Type header does not match the mapping.
 */
@Override
@RequestMapping(value = "/findAll", consumes = {"application/json" }, method = RequestMethod.GET)
public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception{
						
	ResponseBean responseBean= new ResponseBean();			
	HttpStatus httpStatus = HttpStatus.OK;
					

	List<Country> lstcountry= countryrepo.findAll();			
	responseBean.add("success", true);
	responseBean.add("message", "Successfully retrived ");
	responseBean.add("data", lstcountry);
			
						
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	
	}

/**
 * Single-object save. Requests carrying an isArray header go to the list overload, which Spring
 * prefers for its extra header condition. The saved entity is echoed back as data.
 */
@Override
@RequestMapping(consumes = {"application/json" }, method = RequestMethod.POST)
public HttpEntity<ResponseBean> save(@RequestBody Country entity) throws SpartanPersistenceException, SpartanTransactionException, Exception{
						
	ResponseBean responseBean= new ResponseBean();			
	HttpStatus httpStatus = HttpStatus.CREATED;
	try{
							
	countryrepo.save(entity);
		responseBean.add("success", true);
	responseBean.add("message", "Successfully Created");
	responseBean.add("data", entity);
	httpStatus = HttpStatus.CREATED;
	} catch(TransactionException e){
	// Only the cause of the TransactionException is handed to the new exception.
	throw new SpartanTransactionException("can not save",e.getCause());
	}
											
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
}

/**
 * Chosen whenever the isArray header is present, whatever its value. The whole list goes to the
 * repository in one call and no data key is returned.
 */
@Override
@RequestMapping(consumes = {"application/json" }, headers={"isArray"}, method = RequestMethod.POST)
public HttpEntity<ResponseBean> save(@RequestBody List<Country> entity, @RequestHeader("isArray") boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception{
						
	ResponseBean responseBean= new ResponseBean();			
	HttpStatus httpStatus = HttpStatus.CREATED;
	try{
	countryrepo.save(entity);
		responseBean.add("success", true);
	responseBean.add("message", "Successfully Created");
	httpStatus = HttpStatus.CREATED;
	}catch(TransactionException e){
	throw new SpartanTransactionException("can not save",e.getCause());
	}
				
											
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

/**
 * Deletes by the cid path segment and answers 204 No Content with a ResponseBean to which nothing
 * was added.
 */
@Override
@RequestMapping(value="/{cid}", consumes = {"application/json" }, method = RequestMethod.DELETE)
public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id) throws SpartanPersistenceException, SpartanTransactionException, Exception{
							
	ResponseBean responseBean= new ResponseBean();			
	HttpStatus httpStatus = HttpStatus.OK;
			
	try{
	countryrepo.delete(id);
	httpStatus = HttpStatus.NO_CONTENT;
	}catch(TransactionException e){
	throw new SpartanTransactionException("can not delete",e.getCause());
	}
													
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

/**
 * The response's data is the primary key as a string rather than the entity. A null key makes
 * toString throw NullPointerException after the repository update has returned.
 */
@Override
@RequestMapping(consumes = {"application/json" }, method = RequestMethod.PUT)
public HttpEntity<ResponseBean> update(@RequestBody Country entity) throws SpartanPersistenceException, SpartanTransactionException, Exception{
						
	ResponseBean responseBean= new ResponseBean();			
	HttpStatus httpStatus = HttpStatus.OK;
			
	try{
	countryrepo.update(entity);
	responseBean.add("success", true);
	responseBean.add("message", "Successfully updated ");
	responseBean.add("data",entity._getPrimarykey().toString());
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not update",e.getCause());
	}
							
	
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

/**
 * List update chosen by the isArray header; it returns success and message only.
 */
@Override
@RequestMapping(consumes = {"application/json" }, headers={"isArray"}, method = RequestMethod.PUT)
public HttpEntity<ResponseBean> update(@RequestBody List<Country> entity, @RequestHeader("isArray") boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception{
	ResponseBean responseBean= new ResponseBean();			
	HttpStatus httpStatus = HttpStatus.OK;
					
    try{
				
	countryrepo.update(entity);
	responseBean.add("success", true);
	responseBean.add("message", "Successfully updated entities");
	httpStatus = HttpStatus.OK;
	}catch(TransactionException e){
	throw new SpartanTransactionException("can not update",e.getCause());
	}
																
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

/**
 * Runs the named finder Country.DefaultFinders with the posted field map and the type map from
 * getFieldMetaData. For a body of {"countryName":"Peru"}, fieldData holds one entry and the
 * metadata tells the repository that countryName is a String. Results come back as List<Object>,
 * and there is no try block, so a TransactionException is not wrapped.
 */
@Override
@RequestMapping(value="/search", consumes = {"application/json" }, method = RequestMethod.POST)
public HttpEntity<ResponseBean> search(@RequestBody Map<String,Object> fieldData) throws SpartanPersistenceException, Exception{
						
	ResponseBean responseBean= new ResponseBean();			
	HttpStatus httpStatus = HttpStatus.OK;
	

	 List<Object> lstcountry= countryrepo.search("Country.DefaultFinders", fieldData, getFieldMetaData());			
	responseBean.add("success", true);
	responseBean.add("message", "Successfully retrived ");
	responseBean.add("data", lstcountry);
							
						
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	
	}

	/** Field names accepted by the search endpoint, with their types. */
	private Map<String, String> getFieldMetaData() {
		// A new map is built on each call, so nothing done to it during one search carries into
		// the next.
		Map<String, String> fieldMetaData = new HashMap<String, String>();
		fieldMetaData.put("countryCode1","String");
		fieldMetaData.put("countryName","String");	
		return fieldMetaData;
	}



/**
 * The find key is cast to String, so a key held as another type fails with ClassCastException
 * before the lookup. With no consumes condition, the mapping does not limit the request to JSON.
 */
@Override
@RequestMapping(value="/findById", method = RequestMethod.POST)
public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean)throws SpartanPersistenceException,Exception{

	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	try
	{
	Country country = countryrepo.findById((String)findByBean.getFindKey());
	responseBean.add("success", true);
	responseBean.add("message", "Successfully retrived ");
	responseBean.add("data", country);
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not find ID",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
}
}
