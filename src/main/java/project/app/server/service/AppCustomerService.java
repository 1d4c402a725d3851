/*
 * Endpoint contract for AppCustomer: the shared jobs, a map-based search, and three finders that
 * each take a FindByBean.
 */
package project.app.server.service;

import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;

import java.util.Map;

import org.springframework.http.HttpEntity;

import project.app.shared.customers.AppCustomer;

public abstract class AppCustomerService extends EntityService<AppCustomer> {
	public abstract HttpEntity<ResponseBean> search(Map<String, Object> fieldData) throws SpartanPersistenceException, Exception;

	/**
	 * In the tests, a post of {"findKey":"x"} to /AppCustomer/findByContactId answers the records
	 * whose contactId equals x.
	 */
	public abstract HttpEntity<ResponseBean> findByContactId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByAppCustomerType(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByAppCustomerCategory(FindByBean findByBean) throws SpartanPersistenceException, Exception;
}
