// Stand-in for the Zendesk Support SDK (com.zendesk:support, not served): one support ticket.
package zendesk.support;

/**
 * Has no fields here, unlike the SDK's ticket.
 */
public final class Request {
}
