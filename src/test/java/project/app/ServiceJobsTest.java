/*
 * Sends every entity path its jobs over HTTP through send, building JSON bodies from each path's
 * key field and writable field. One test walks the seven jobs in a fixed order per path, each step
 * reading what earlier steps stored; the other two store a matching and a non-matching record and
 * expect only the match back.
 */
package project.app;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

/** The jobs of every path, as a client sends them. */
class ServiceJobsTest extends ServiceTestSupport {
	/** Each path with its key field and, where the entity has one, a field to write. */
	private static final String[][] PATHS = { { "AddressType", "addressTypeId", "addressType" },
			{ "Country", "countryId", "countryName" }, { "AppCustomerCategory", "appCustomerCategoryId", "customerCategory" },
			{ "AppCustomer", "appCustomerId", "customerName" }, { "CommunicationGroup", "commGroupId", "commGroupName" },
			{ "CoreContacts", "contactId", "timeZone" }, { "Title", "titleId", null },
			{ "UserAccessDomain", "userAccessDomainId", null }, { "UserAccessLevel", "userAccessLevelId", null } };

	/**
	 * record("countryId", "job1", "countryName", "first") gives
	 * {"countryId":"job1","countryName":"first"}; a null field writes only the key pair. Values go
	 * in with no JSON escaping.
	 */
	private static String record(String keyField, String key, String field, String value) {
		return "{\"" + keyField + "\":\"" + key + "\"" + (field == null ? "" : ",\"" + field + "\":\"" + value + "\"") + "}";
	}

	@Test
	void everyPathServesItsSevenJobs() throws Exception {
		for (String[] path : PATHS) {
			String url = "/" + path[0], key = path[1], field = path[2];
			// A single save answers 201 and echoes the stored record under data.
			send(post(url).content(record(key, "job1", field, "first"))).andExpect(status().isCreated())
					.andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data." + key).value("job1"));
			// The list save, with isArray set and an array body, answers 201 with no data.
			send(post(url).header("isArray", "true").content("[" + record(key, "job2", field, "first") + "," + record(key, "job3", field, "first") + "]"))
					.andExpect(status().isCreated()).andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data").doesNotExist());
			// Updating one record answers 200 with data holding only its key.
			send(put(url).content(record(key, "job1", field, "changed"))).andExpect(status().isOk()).andExpect(jsonPath("$.data").value("job1"));
			send(put(url).header("isArray", "true").content("[" + record(key, "job2", field, "changed") + "]"))
					.andExpect(status().isOk()).andExpect(jsonPath("$.success").value(true));
			// Removes job3, stored by the list save; findAll next checks it is gone.
			send(delete(url + "/job3")).andExpect(status().isNoContent());
			// hasItems tolerates other records on the path, which the other tests may have stored.
			send(get(url + "/findAll")).andExpect(status().isOk())
					.andExpect(jsonPath("$.data[*]." + key, hasItems("job1", "job2"))).andExpect(jsonPath("$.data[*]." + key, not(hasItem("job3"))));
			for (String found : new String[] { "job1", "job2" }) {
				// findById takes the key in a posted findKey body; job1 and job2 showing changed
				// proves both the single and the list update wrote.
				ResultActions read = send(post(url + "/findById").content("{\"findKey\":\"" + found + "\"}")).andExpect(status().isOk())
						.andExpect(jsonPath("$.data." + key).value(found));
				// Paths whose field is null have nothing but the key to check.
				if (field != null) {
					read.andExpect(jsonPath("$.data." + field).value("changed"));
				}
			}
		}
	}

	@Test
	void searchFindsTheRecordsWhoseFieldMatches() throws Exception {
		// Country appears twice so each searchable field is tried alone; the field name in the
		// keys keeps those rows distinct.
		String[][] searches = { { "AddressType", "addressTypeId", "addressType" }, { "AppCustomerCategory", "appCustomerCategoryId", "customerCategory" },
				{ "AppCustomer", "appCustomerId", "customerName" }, { "CommunicationGroup", "commGroupId", "commGroupName" },
				{ "Country", "countryId", "countryCode1" }, { "Country", "countryId", "countryName" } };
		for (String[] search : searches) {
			String url = "/" + search[0], key = search[1], field = search[2];
			send(post(url).header("isArray", "true").content("[" + record(key, "hit-" + field, field, "searched-" + field) + ","
					+ record(key, "miss-" + field, field, "other") + "]")).andExpect(status().isCreated());
			// contains demands exactly the hit; a value without % makes like act as equality.
			send(post(url + "/search").content("{\"" + field + "\":\"searched-" + field + "\"}")).andExpect(status().isOk())
					.andExpect(jsonPath("$.data[*]." + key, contains("hit-" + field)));
		}
	}

	@Test
	void findersAnswerTheRecordsWhoseFieldEqualsTheKey() throws Exception {
		// Each row pairs an entity path with a field that one of its findBy finders matches
		// exactly.
		String[][] finders = { { "AppCustomer", "appCustomerId", "contactId" }, { "AppCustomer", "appCustomerId", "appCustomerType" },
				{ "AppCustomer", "appCustomerId", "appCustomerCategory" }, { "CoreContacts", "contactId", "titleId" },
				{ "CoreContacts", "contactId", "nativeLanguageCode" }, { "CoreContacts", "contactId", "genderId" },
				{ "CoreContacts", "contactId", "timeZone" } };
		for (String[] finder : finders) {
			String url = "/" + finder[0], key = finder[1], field = finder[2];
			send(post(url).header("isArray", "true").content("[" + record(key, "found-" + field, field, "wanted-" + field) + ","
					+ record(key, "passed-" + field, field, "other") + "]")).andExpect(status().isCreated());
			// contactId becomes findByContactId, timeZone becomes findByTimeZone.
			String finderName = "findBy" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
			// Only found- may come back; passed- holds other in that field.
			send(post(url + "/" + finderName).content("{\"findKey\":\"wanted-" + field + "\"}")).andExpect(status().isOk())
					.andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.data[*]." + key, contains("found-" + field)));
		}
	}
}
