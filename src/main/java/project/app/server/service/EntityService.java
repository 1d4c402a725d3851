/*
 * Fixes the seven jobs that every entity service answers, each with an HttpEntity around a
 * ResponseBean; subclasses add search and finder methods per entity. Writes may also throw
 * SpartanTransactionException, reads only SpartanPersistenceException or Exception.
 */
package project.app.server.service;

import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;

import java.util.List;

import org.springframework.http.HttpEntity;

/**
 * The endpoints that every entity's service serves; the ServiceImpl classes map them.
 */
public abstract class EntityService<T> {
	public abstract HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception;

	public abstract HttpEntity<ResponseBean> save(T entity) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	/**
	 * The isArray flag comes with the list overloads; in ServiceRulesTest a header isArray of
	 * false still stores the list and answers no data, while a non-boolean value is refused with
	 * 400.
	 */
	public abstract HttpEntity<ResponseBean> save(List<T> entity, boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> delete(String id) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(T entity) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> update(List<T> entity, boolean isArray) throws SpartanPersistenceException, SpartanTransactionException, Exception;

	public abstract HttpEntity<ResponseBean> findById(FindByBean findByBean) throws SpartanPersistenceException, Exception;
}
