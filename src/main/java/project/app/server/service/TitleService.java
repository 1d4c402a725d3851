/*
 * Endpoint contract for Title: the shared jobs only, with nothing added.
 */
package project.app.server.service;

import project.app.shared.contacts.Title;

public abstract class TitleService extends EntityService<Title> {
}
