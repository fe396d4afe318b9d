/*
 * Tests the Customers store on a fresh instance per test: ids start at 1, unknown ids give null,
 * listed entries are copies, loaded ids are kept and the next add takes a free one, and XML keeps
 * ids.
 */
package beans;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXB;

import org.junit.Test;

public class CustomersTest {
	/**
	 * JUnit builds a new instance for each test, so every test starts empty and its first add gets
	 * id 1.
	 */
	private final Customers customers = new Customers();
	/**
	 * Only the id and first name vary; last name and city are fixed.
	 */
	static Customers.Entry entry(long id, String firstName) {
		Customers.Entry entry = new Customers.Entry();
		entry.id = id;
		entry.setFirstName(firstName);
		entry.setLastName("Lee");
		entry.setCity("Oslo");
		return entry;
	}
	long add(String firstName) {
		// Passes id 0 and returns the id the store assigns instead.
		return this.customers.addCustomer(entry(0, firstName));
	}
	String firstName(long id) {
		return this.customers.getCustomer(id).getFirstName();
	}
	@Test
	public void addGivesNewIds() {
		assertEquals(1, add("Ann"));
		assertEquals(2, add("Bob"));
	}
	@Test
	public void getFindsById() {
		assertEquals("Ann", firstName(add("Ann")));
		assertNull(this.customers.getCustomer(9));
	}
	@Test
	public void updateReplaces() {
		this.customers.updateCustomer(add("Ann"), entry(0, "Bob"));
		assertEquals("Bob", firstName(1));
	}
	@Test
	public void deleteRemoves() {
		this.customers.deleteCustomer(add("Ann"));
		assertNull(this.customers.getCustomer(1));
	}
	@Test
	public void listCarriesIdsAndCopies() {
		add("Ann");
		add("Bob");
		var list = this.customers.getCustomers();
		assertEquals(2, list.size());
		for (Customers.Entry entry : list) {
			assertEquals(entry.getFirstName(), firstName(entry.id));
			// Renaming the listed copies must leave the stored entries unchanged.
			entry.setFirstName("Cy");
		}
		assertEquals("Ann", firstName(1));
	}
	@Test
	public void addAfterLoadTakesFreeId() {
		this.customers.setCustomers(List.of(entry(1, "Ann"), entry(2, "Bob")));
		// Loaded ids 1 and 2 are taken, so the next add must get 3.
		assertEquals(3, add("Cy"));
		assertEquals("Ann", firstName(1));
		assertEquals("Bob", firstName(2));
	}
	@Test
	public void writeAndReadBackKeepIds() {
		this.customers.setCustomers(List.of(entry(4, "Ann"), entry(7, "Bob")));
		var xml = new StringWriter();
		JAXB.marshal(this.customers, xml);
		// Whitespace is stripped so formatting cannot matter; the expected text puts id after city
		// and the names.
		assertTrue(xml.toString().replaceAll("\\s", "").contains("<customers><customer><city>Oslo</city><firstName>Ann</firstName><lastName>Lee</lastName><id>4</id></customer><customer>"));
		assertEquals("Bob", JAXB.unmarshal(new StringReader(xml.toString()), Customers.class).getCustomer(7).getFirstName());
	}
}
