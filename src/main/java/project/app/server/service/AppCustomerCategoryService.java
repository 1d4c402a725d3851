/*
 * Endpoint contract for AppCustomerCategory: the shared jobs plus a search over a map of field
 * values, each answered as an HttpEntity carrying a ResponseBean.
 */
package project.app.server.service;

import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;

import java.util.Map;

import org.springframework.http.HttpEntity;

import project.app.shared.customers.AppCustomerCategory;

public abstract class AppCustomerCategoryService extends EntityService<AppCustomerCategory> {
	public abstract HttpEntity<ResponseBean> search(Map<String, Object> fieldData) throws SpartanPersistenceException, Exception;
}
