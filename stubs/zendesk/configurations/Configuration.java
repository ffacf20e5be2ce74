// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): a screen's settings, handed from
// one support screen to the next.
package zendesk.configurations;

public interface Configuration {
}
