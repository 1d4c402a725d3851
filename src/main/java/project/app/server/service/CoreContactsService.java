/*
 * Endpoint contract for CoreContacts: the shared jobs plus four finders, each taking a FindByBean;
 * it declares no search.
 */
package project.app.server.service;

import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;

import org.springframework.http.HttpEntity;

import project.app.shared.contacts.CoreContacts;

public abstract class CoreContactsService extends EntityService<CoreContacts> {
	/**
	 * In ServiceJobsTest, posting {"findKey":"wanted-titleId"} to /CoreContacts/findByTitleId
	 * answers only the record stored with that titleId.
	 */
	public abstract HttpEntity<ResponseBean> findByTitleId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByNativeLanguageCode(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByGenderId(FindByBean findByBean) throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> findByTimeZone(FindByBean findByBean) throws SpartanPersistenceException, Exception;
}
