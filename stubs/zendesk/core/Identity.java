// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): who the support requests come from.
package zendesk.core;

public interface Identity {
}
