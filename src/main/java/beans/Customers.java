package beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="customers")
public class Customers {
	private Map<Long,Customer> customers = new HashMap<Long,Customer>();
	private long currentId = 1;
	public Customers(){
		
	}
	public static class Entry extends Customer{
		public Long id;
	}
	/**obtain all customers of this object
	 * @return List<Entry> each entry holds the customerId and the customer data (First Name,LastName,City)
	 * */
	@XmlElement(name="customer")
	public List<Entry> getCustomers(){
		//the map is exposed to JAXB as a list of entries carrying their id
		List<Entry> adaptedMap = new ArrayList<>();
		// HashMap order is unspecified, so the list order is too; each entry is a fresh copy, so
		// editing it leaves the map unchanged.
		for(Map.Entry<Long, Customer> mapEntry:this.customers.entrySet()) {
			Entry entry = new Entry();
			entry.id=mapEntry.getKey();
			entry.setFirstName(mapEntry.getValue().getFirstName());
			entry.setLastName(mapEntry.getValue().getLastName());
			entry.setCity(mapEntry.getValue().getCity());
			adaptedMap.add(entry);
		}
		return adaptedMap;
	}
	public void setCustomers(List<Entry> adaptedMap) {
		for(Entry entry:adaptedMap) {
			// Ids are taken as given and a later duplicate id replaces the earlier one; addCustomer
			// skips the ids taken.
			this.customers.put(entry.id, entry);
		}
	}
	/**obtain a customer
	 * @param id of the requested customer
	 * */
	public Customer getCustomer(long id) {
		return this.customers.get(id);
	}
	/**add customer
	 * @param customer new customer
	 * */
	public long addCustomer(Customer customer) {	
		while(this.customers.containsKey(this.currentId)) this.currentId++;
		this.customers.put(currentId, customer);
		// Returns the free id just used, then advances; the first customer gets 1.
		return currentId++;
	}
	/**update customer
	 * @param id id of the requested customer
	 * @param customer updated customer
	 * */
	public void updateCustomer(Long id, Customer customer) {
		// put also inserts when the id is absent.
		this.customers.put(id, customer);
	}
	/**delete customer
	 * @param id id of the requested customer
	 * */
	public void deleteCustomer(long id) {
		this.customers.remove(id);
	}
}
