package project.app.server.repository;

import java.util.List;

/**
 * What every entity repository gives its service: the entity is read and written by its String
 * key.
 */
public interface EntityRepository<T> {
	List<T> findAll();

	void save(T entity);

	void save(List<T> entity);

	void update(T entity);

	void update(List<T> entity);

	void delete(String id);

	T findById(String id);
}
