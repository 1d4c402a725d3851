/*
 * Endpoint contract for UserAccessDomain: the shared jobs only, nothing added.
 */
package project.app.server.service;

import project.app.shared.authentication.UserAccessDomain;

public abstract class UserAccessDomainService extends EntityService<UserAccessDomain> {
}
