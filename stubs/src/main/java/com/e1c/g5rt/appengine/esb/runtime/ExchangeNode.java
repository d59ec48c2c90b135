// Stand-in for the host platform: an exchange node that holds its settings and sends messages to nodes of its scheme.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.appengine.esb.common.types.NodeKind;
import com.e1c.g5rt.esb.api.xbsl.XbslInvalidNodeException;
import com.e1c.g5rt.esb.api.xbsl.XbslInvalidNodeException.Reason;
import com.e1c.g5rt.xbsl.api.proxy.IMetaTarget;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Duration;

public final class ExchangeNode implements IMetaTarget
{
	public record Details(String description)
	{
	}

	private final String identifier;
	private final NodeOwner scheme;
	private final Set<NodeKind> recipientKinds;
	private final Map<String, Object> settings = new HashMap<>();
	private boolean active;
	private BigDecimal count;
	private Duration interval;
	private SendOptions options;
	private boolean attachments;

	public ExchangeNode(String identifier, NodeOwner scheme, Set<NodeKind> recipientKinds)
	{
		this.identifier = identifier;
		this.scheme = scheme;
		this.recipientKinds = recipientKinds;
	}

	public ExchangeNode set(String setting, Object value)
	{
		settings.put(setting, value);
		return this;
	}

	private Object get(String setting)
	{
		return settings.get(setting);
	}

	public Details getDetails()
	{
		return new Details((String) get("description"));
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public Object getState()
	{
		return get("state");
	}

	public Object getAddress()
	{
		return get("address");
	}

	public Object getPort()
	{
		return get("port");
	}

	public Object getProtocol()
	{
		return get("protocol");
	}

	public long getTimeoutMillis()
	{
		Object t = get("timeoutMillis");
		return t == null ? 0 : ((Number) t).longValue();
	}

	public Object getSender()
	{
		return get("sender");
	}

	public Object getParallelism()
	{
		return get("parallelism");
	}

	public Object getRetryCount()
	{
		return get("retryCount");
	}

	public Object getMaxSize()
	{
		return get("maxSize");
	}

	public Object getBatchSize()
	{
		return get("batchSize");
	}

	public Object getLifetime()
	{
		return get("lifetime");
	}

	public Object getPriority()
	{
		return get("priority");
	}

	public Object isEnabled()
	{
		return get("enabled");
	}

	public Object getResource()
	{
		return get("resource");
	}

	public boolean isPrimary()
	{
		return Boolean.TRUE.equals(get("primary"));
	}

	public boolean isSecondary()
	{
		return Boolean.TRUE.equals(get("secondary"));
	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive(Boolean active)
	{
		this.active = active;
	}

	public BigDecimal getCount()
	{
		return count;
	}

	public void setCount(BigDecimal count)
	{
		this.count = count;
	}

	public Duration getInterval()
	{
		return interval;
	}

	public void setInterval(Duration interval)
	{
		this.interval = interval;
	}

	public SendOptions getOptions()
	{
		return options;
	}

	public boolean isAttachments()
	{
		return attachments;
	}

	public ExchangeNode configure(int intervalSeconds, SendOptions sendOptions, boolean attachmentFlag)
	{
		interval = Duration.ofSeconds(intervalSeconds);
		options = sendOptions;
		attachments = attachmentFlag;
		return this;
	}

	public void sendTo(List<String> names, List<UUID> ids, Message message)
	{
		List<Node> targets = new ArrayList<>();
		for (String name : names)
			targets.add(check(scheme.nodes.values().stream().filter(n -> n.getIdentifier().equals(name)).findFirst()
					.orElseThrow(() -> new XbslInvalidNodeException(Reason.NAME, name))));
		for (UUID id : ids)
			targets.add(check(scheme.nodes.values().stream().filter(n -> n.getId().equals(id)).findFirst()
					.orElseThrow(() -> new XbslInvalidNodeException(Reason.ID, id.toString()))));
		for (Node node : targets)
			node.receive(message);
	}

	private Node check(Node node)
	{
		if (!recipientKinds.contains(node.getNodeKind()))
			throw new XbslInvalidNodeException(Reason.TYPE, node.getName());
		return node;
	}
}
