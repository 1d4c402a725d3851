/*
 * Exposes REST endpoints under /CoreContacts that list, create, update and delete CoreContacts
 * records, and look them up by field. Each call is answered with a ResponseBean wrapped in a
 * ResponseEntity. Reads, saves and deletes go straight to the CoreContacts repository, while
 * updates go through the business service. Each handler that fills the bean uses the same keys:
 * success, message and, for most, data. All handlers but findAll turn a Spring
 * TransactionException into a SpartanTransactionException. Single and list forms of save and
 * update share one URL and HTTP method, and are told apart only by whether an isArray header is
 * present.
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

import project.app.server.businessservice.CoreContactsBusinessService;
import project.app.server.repository.CoreContactsRepository;
import project.app.shared.contacts.CoreContacts;

/**
 * Spring creates a new instance of this controller for each HTTP request. The class-based proxy
 * lets longer-lived beans hold a reference that resolves to the current request's instance.
 */
@RestController
@Scope (value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "",versionNumber = "1", comments = "Service for CoreContacts Transaction table", complexity = Complexity.MEDIUM)
@RequestMapping(value = "/CoreContacts")

public class CoreContactsServiceImpl extends CoreContactsService {


// Used only by the two update handlers; every other handler calls the repository directly.
@Autowired
private CoreContactsBusinessService corecontactsbz;

@Autowired
private RuntimeLogInfoHelper runtimeLogInfoHelper;

@Autowired
private Sprinkler sprinkler;

// Backs findAll, both saves, delete, findById and the field lookups.
@Autowired
private CoreContactsRepository<CoreContacts> coreContactsrepo;

// Returns every stored contact under data. It has no try block, so a TransactionException from the
// repository reaches the caller unwrapped. Because of the consumes condition, a GET without a JSON
// Content-Type header does not match this mapping.
@Override
@RequestMapping(value = "/findAll", consumes = "application/json", method = RequestMethod.GET)
public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException,Exception{

	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	List<CoreContacts> lstcorecontacts = coreContactsrepo.findAll();
	responseBean.add("success", true);
	responseBean.add("message", "Successfully retrived ");
	responseBean.add("data", lstcorecontacts);
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

}

// Handles a POST body holding one contact. A request carrying the isArray header goes to the list
// overload instead, because Spring prefers the mapping with the extra header condition.
@Override
@RequestMapping(consumes = "application/json", method = RequestMethod.POST)
public HttpEntity<ResponseBean> save(@RequestBody CoreContacts entity) throws SpartanPersistenceException,SpartanTransactionException,Exception{

	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.CREATED;
	try{
		
		coreContactsrepo.save(entity);
		responseBean.add("success", true);
		responseBean.add("message", "Successfully Created");
		// The object passed to save is echoed back as data, so anything the repository sets on it
		// during save shows up in the response.
		responseBean.add("data", entity);
		httpStatus = HttpStatus.CREATED;
	} 
	catch(TransactionException e)
	{
	// The new exception is given the cause of the TransactionException, not the
	// TransactionException itself.
	throw new SpartanTransactionException("can not save",e.getCause());
	}

	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

}

// Chosen whenever the isArray header is present: the isArray argument is bound but never read, so
// a header value of false still lands here. Unlike the single save, no data key is returned.
@Override
@RequestMapping(consumes = "application/json", headers = "isArray", method = RequestMethod.POST)
public HttpEntity<ResponseBean> save(@RequestBody List<CoreContacts> entity, @RequestHeader("isArray") boolean isArray)throws SpartanPersistenceException,SpartanTransactionException,Exception{

	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.CREATED;
	try{
		coreContactsrepo.save(entity);
		responseBean.add("success", true);
		responseBean.add("message", "Successfully Created");
		httpStatus = HttpStatus.CREATED;
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not save",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

}

// Deletes by the cid path segment and answers 204 No Content. The ResponseBean it sends has
// nothing added to it, so the success, message and data keys are absent.
@Override
@RequestMapping(value="/{cid}",consumes = "application/json", method = RequestMethod.DELETE)
public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id)throws SpartanPersistenceException,SpartanTransactionException,Exception{
	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	try
	{
	coreContactsrepo.delete(id);
	httpStatus = HttpStatus.NO_CONTENT;
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not delete",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

}


// Updates through the business service rather than the repository. The response carries only the
// primary key as a string, not the entity.
@Override
@RequestMapping(consumes = "application/json", method = RequestMethod.PUT)
public HttpEntity<ResponseBean> update(@RequestBody CoreContacts entity)throws SpartanPersistenceException, SpartanTransactionException,Exception 
{
	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	try
	{
	corecontactsbz.update(entity);
	responseBean.add("success", true);
	responseBean.add("message", "Successfully updated ");
	// _getPrimarykey() must be non-null here. Otherwise toString throws NullPointerException after
	// the update call has already returned.
	responseBean.add("data",entity._getPrimarykey().toString());
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not update",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

}

// List form picked by the isArray header, as with save; the response has no data key, so callers
// get nothing back about the updated entities.
@Override
@RequestMapping(consumes = "application/json", headers = "isArray", method = RequestMethod.PUT)
public HttpEntity<ResponseBean> update(@RequestBody List<CoreContacts> entity, @RequestHeader("isArray") boolean isArray) throws SpartanPersistenceException, SpartanTransactionException,Exception
{
	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	try
	{
	corecontactsbz.update(entity);
	responseBean.add("success", true);
	responseBean.add("message", "Successfully updated entities");
	httpStatus = HttpStatus.OK;
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not update",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

}

// Lookups take a FindByBean in a POST body rather than a path or query parameter. The find key is
// cast to String, so a key held as any other type fails with ClassCastException before the
// repository is queried. These finders declare no consumes condition, so the mapping does not
// restrict them to JSON.
@Override
@RequestMapping(value="/findByTitleId", method = RequestMethod.POST)
public HttpEntity<ResponseBean> findByTitleId(@RequestBody FindByBean findByBean)throws SpartanPersistenceException,Exception{

	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	try
	{
	List<CoreContacts> lstcorecontacts =coreContactsrepo.findByTitleId((String)findByBean.getFindKey());
	responseBean.add("success", true);
	responseBean.add("message", "Successfully retrived ");
	responseBean.add("data", lstcorecontacts);
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not find ID",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
}

// Same flow as findByTitleId, matching on the native language code and returning a list.
@Override
@RequestMapping(value="/findByNativeLanguageCode", method = RequestMethod.POST)
public HttpEntity<ResponseBean> findByNativeLanguageCode(@RequestBody FindByBean findByBean)throws SpartanPersistenceException,Exception{

	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	try
	{
	List<CoreContacts> lstcorecontacts =coreContactsrepo.findByNativeLanguageCode((String)findByBean.getFindKey());
	responseBean.add("success", true);
	responseBean.add("message", "Successfully retrived ");
	responseBean.add("data", lstcorecontacts);
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not find ID",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
}

// Same flow as findByTitleId, matching on the gender id.
@Override
@RequestMapping(value="/findByGenderId", method = RequestMethod.POST)
public HttpEntity<ResponseBean> findByGenderId(@RequestBody FindByBean findByBean)throws SpartanPersistenceException,Exception{

	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	try
	{
	List<CoreContacts> lstcorecontacts =coreContactsrepo.findByGenderId((String)findByBean.getFindKey());
	responseBean.add("success", true);
	responseBean.add("message", "Successfully retrived ");
	responseBean.add("data", lstcorecontacts);
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not find ID",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
}

// Same flow as findByTitleId, matching on the time zone value.
@Override
@RequestMapping(value="/findByTimeZone", method = RequestMethod.POST)
public HttpEntity<ResponseBean> findByTimeZone(@RequestBody FindByBean findByBean)throws SpartanPersistenceException,Exception{

	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	try
	{
	List<CoreContacts> lstcorecontacts =coreContactsrepo.findByTimeZone((String)findByBean.getFindKey());
	responseBean.add("success", true);
	responseBean.add("message", "Successfully retrived ");
	responseBean.add("data", lstcorecontacts);
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not find ID",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
}

// Returns one contact rather than a list, using the same String cast of the find key as the other
// finders.
@Override
@RequestMapping(value="/findById", method = RequestMethod.POST)
public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean)throws SpartanPersistenceException,Exception{

	ResponseBean responseBean= new ResponseBean();
	HttpStatus httpStatus = HttpStatus.OK;
	try
	{
	// A missing id still yields success true with null data.
	CoreContacts corecontacts = coreContactsrepo.findById((String)findByBean.getFindKey());
	responseBean.add("success", true);
	responseBean.add("message", "Successfully retrived ");
	responseBean.add("data", corecontacts);
	}
	catch(TransactionException e)
	{
	throw new SpartanTransactionException("can not find ID",e.getCause());
	}
	return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
}

}
