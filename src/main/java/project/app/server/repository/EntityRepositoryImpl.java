package project.app.server.repository;

import java.util.List;
import java.util.Map;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import jakarta.persistence.Query;

import org.springframework.transaction.annotation.Transactional;

/**
 * JPA through Spring's EntityManager for one entity class. Each public method runs in one
 * transaction, so a list is written whole or not at all.
 */
@Transactional
public abstract class EntityRepositoryImpl<T> implements EntityRepository<T> {
	@PersistenceContext
	private EntityManager entityManager;

	private final Class<T> entityClass;

	protected EntityRepositoryImpl(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	@Override
	public List<T> findAll() {
		return entityManager.createQuery("select e from " + entityClass.getSimpleName() + " e", entityClass).getResultList();
	}

	/** Inserts; a key that is stored already fails. */
	@Override
	public void save(T entity) {
		entityManager.persist(entity);
	}

	@Override
	public void save(List<T> entity) {
		entity.forEach(entityManager::persist);
	}

	/** Writes the record by its key. */
	@Override
	public void update(T entity) {
		entityManager.merge(entity);
	}

	@Override
	public void update(List<T> entity) {
		entity.forEach(entityManager::merge);
	}

	/** Removes the record with this key; an unknown key removes nothing. */
	@Override
	public void delete(String id) {
		T entity = entityManager.find(entityClass, id);
		if (entity != null) {
			entityManager.remove(entity);
		}
	}

	@Override
	public T findById(String id) {
		return entityManager.find(entityClass, id);
	}

	/**
	 * Runs the named query finder. Each field that fieldMetaData names is bound from fieldData, and
	 * the query lets a field bound to null (left out of the request) match every record.
	 */
	@SuppressWarnings("unchecked")
	public List<Object> search(String finder, Map<String, Object> fieldData, Map<String, String> fieldMetaData) {
		Query query = entityManager.createNamedQuery(finder);
		fieldMetaData.keySet().forEach(field -> query.setParameter(field, fieldData.get(field)));
		return query.getResultList();
	}

	/** The records whose field equals value. */
	protected List<T> findBy(String field, String value) {
		return entityManager.createQuery("select e from " + entityClass.getSimpleName() + " e where e." + field + " = :value", entityClass)
				.setParameter("value", value).getResultList();
	}
}
