/*
 * Title repository: only the shared key-based operations, no search or finders.
 */
package project.app.server.repository;

public interface TitleRepository<T> extends EntityRepository<T> {
}
