/*
 * Endpoint contract for Country: the shared jobs plus a search over a map of field values,
 * answered inside an HttpEntity.
 */
package project.app.server.service;

import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;

import java.util.Map;

import org.springframework.http.HttpEntity;

import project.app.shared.location.Country;

public abstract class CountryService extends EntityService<Country> {
	public abstract HttpEntity<ResponseBean> search(Map<String, Object> fieldData) throws SpartanPersistenceException, Exception;
}
