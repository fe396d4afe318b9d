/*
 * Plain bean holding a customer's first name, last name and city; setters store any value, null
 * included, with no checks.
 */
package beans;

public class Customer {
	private String firstName;
	private String lastName;
	private String city;
	public String getFirstName() {
		return this.firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getLastName() {
		return this.lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getCity() {
		return this.city;
	}
	public void setCity(String city) {
		this.city = city;
	}
}
