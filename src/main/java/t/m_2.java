/*
 * Empty class with no members beyond those inherited from Object.
 */
package t;

public class m_2 {
}
