/*
 * Binds ExchangeNode to the script runtime. Static property descriptors map each script-visible
 * property to a node getter, and active, count and interval also take writes. The constructor
 * registers every descriptor, two flag queries, a send procedure and a configure method. Send
 * accepts recipients in several shapes, splits them into name and UUID lists, and rethrows node
 * failures as script state errors. Configure checks its three arguments against the declared
 * parameter types and reports a mismatch with that parameter's type signature.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.esb.common.types.EsbTypeIds;
import com.e1c.g5rt.appengine.esb.runtime.ExchangeNode;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.SendOptions;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ExchangeNodeMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.IMessageList;
import com.e1c.g5rt.esb.api.xbsl.XbslInvalidNodeException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaProcProxy;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;

import org.threeten.bp.Duration;

public class ExchangeNodeMetaObject extends RuntimeMetaObject<ExchangeNode> {

	/**
	 * Each descriptor pairs an ExchangeNodeMetaType entry with a reader. The explicit Function
	 * cast fixes which two-argument prop overload is chosen. Entries given a second lambda also
	 * accept assignment.
	 */
	private static final IMetaProperty<ExchangeNode> description = BslMetaHelpers.prop(ExchangeNodeMetaType.DESCRIPTION,
			(Function<ExchangeNode, Object>) n -> n.getDetails().description());

	private static final IMetaProperty<ExchangeNode> identifier = BslMetaHelpers.prop(ExchangeNodeMetaType.IDENTIFIER,
			(Function<ExchangeNode, Object>) n -> n.getIdentifier());

	private static final IMetaProperty<ExchangeNode> state = BslMetaHelpers.prop(ExchangeNodeMetaType.STATE,
			(Function<ExchangeNode, Object>) n -> n.getState());

	private static final IMetaProperty<ExchangeNode> address = BslMetaHelpers.prop(ExchangeNodeMetaType.ADDRESS,
			(Function<ExchangeNode, Object>) n -> n.getAddress());

	private static final IMetaProperty<ExchangeNode> port = BslMetaHelpers.prop(ExchangeNodeMetaType.PORT,
			(Function<ExchangeNode, Object>) n -> n.getPort());

	private static final IMetaProperty<ExchangeNode> protocol = BslMetaHelpers.prop(ExchangeNodeMetaType.PROTOCOL,
			(Function<ExchangeNode, Object>) n -> n.getProtocol());

	/**
	 * The node holds its timeout in milliseconds, and scripts see it as a Duration, so 1500 reads
	 * as 1.5 seconds.
	 */
	private static final IMetaProperty<ExchangeNode> timeout = BslMetaHelpers.prop(ExchangeNodeMetaType.TIMEOUT,
			(Function<ExchangeNode, Object>) n -> Duration.ofMillis(n.getTimeoutMillis()));

	private static final IMetaProperty<ExchangeNode> sender = BslMetaHelpers.prop(ExchangeNodeMetaType.SENDER,
			(Function<ExchangeNode, Object>) n -> n.getSender());

	private static final IMetaProperty<ExchangeNode> parallelism = BslMetaHelpers.prop(ExchangeNodeMetaType.PARALLELISM,
			(Function<ExchangeNode, Object>) ExchangeNode::getParallelism);

	private static final IMetaProperty<ExchangeNode> retryCount = BslMetaHelpers.prop(ExchangeNodeMetaType.RETRY_COUNT,
			(Function<ExchangeNode, Object>) ExchangeNode::getRetryCount);

	private static final IMetaProperty<ExchangeNode> maxSize = BslMetaHelpers.prop(ExchangeNodeMetaType.MAX_SIZE,
			(Function<ExchangeNode, Object>) ExchangeNode::getMaxSize);

	private static final IMetaProperty<ExchangeNode> batchSize = BslMetaHelpers.prop(ExchangeNodeMetaType.BATCH_SIZE,
			(Function<ExchangeNode, Object>) ExchangeNode::getBatchSize);

	private static final IMetaProperty<ExchangeNode> lifetime = BslMetaHelpers.prop(ExchangeNodeMetaType.LIFETIME,
			(Function<ExchangeNode, Object>) ExchangeNode::getLifetime);

	private static final IMetaProperty<ExchangeNode> priority = BslMetaHelpers.prop(ExchangeNodeMetaType.PRIORITY,
			(Function<ExchangeNode, Object>) ExchangeNode::getPriority);

	private static final IMetaProperty<ExchangeNode> enabled = BslMetaHelpers.prop(ExchangeNodeMetaType.ENABLED,
			(Function<ExchangeNode, Object>) ExchangeNode::isEnabled);

	/**
	 * The setter casts the assigned value straight to Boolean, with no type check of its own.
	 */
	private static final IMetaProperty<ExchangeNode> active = BslMetaHelpers.prop(ExchangeNodeMetaType.ACTIVE,
			ExchangeNode::isActive,
			(n, v) -> ((ExchangeNode) n).setActive((Boolean) v));

	private static final IMetaProperty<ExchangeNode> resource = BslMetaHelpers.prop(ExchangeNodeMetaType.RESOURCE,
			(Function<ExchangeNode, Object>) ExchangeNode::getResource);

	/**
	 * A null count reads as Undefined. Otherwise the number is narrowed by intValue and rebuilt as
	 * a BigDecimal, so any fraction is dropped and 12 reads as 12. Assigning Undefined clears the
	 * count to null, and any other value is cast to BigDecimal.
	 */
	private static final IMetaProperty<ExchangeNode> count = BslMetaHelpers.prop(ExchangeNodeMetaType.COUNT,
			n -> nullToBslUndefined(n.getCount() == null ? null : BigDecimal.valueOf(n.getCount().intValue())),
			(n, v) -> {
				if (UndefinedG5Type.VALUE_INSTANCE.equals(v)) {
					((ExchangeNode) n).setCount((BigDecimal) null);
				} else {
					((ExchangeNode) n).setCount((BigDecimal) v);
				}
			});

	/**
	 * The setter casts the assigned value to Duration, and the getter's result is passed on
	 * unchanged.
	 */
	private static final IMetaProperty<ExchangeNode> interval = BslMetaHelpers.prop(ExchangeNodeMetaType.INTERVAL,
			ExchangeNode::getInterval,
			(n, v) -> ((ExchangeNode) n).setInterval((Duration) v));

	/**
	 * The descriptors are static, so every instance of this meta-object shares the same property
	 * and method objects.
	 */
	public ExchangeNodeMetaObject() {
		super(EsbTypeIds.EXCHANGE_NODE);

		addProperty(description);
		addProperty(identifier);
		addProperty(state);
		addProperty(address);
		addProperty(port);
		addProperty(protocol);
		addProperty(timeout);
		addProperty(parallelism);
		addProperty(retryCount);
		addProperty(sender);
		addProperty(maxSize);
		addProperty(batchSize);
		addProperty(lifetime);
		addProperty(priority);
		addProperty(enabled);
		addProperty(active);
		addProperty(resource);
		addProperty(count);
		addProperty(interval);

		// Both flag queries are instances of one class, told apart by the boolean they were built
		// with.
		addMethod(NodeFlagMethod.primaryMethod);
		addMethod(NodeFlagMethod.secondaryMethod);
		addMethod(SendMessageProc.INSTANCE);
		addMethod(ConfigureMethod.INSTANCE);
	}

	/**
	 * Implements SEND. The first argument must be a Message, and the second names the recipients.
	 */
	private static final class SendMessageProc extends CtToRtMetaProcProxy<ExchangeNode> {

		private static final SendMessageProc INSTANCE = new SendMessageProc();

		private SendMessageProc() {
			super(ExchangeNodeMetaType.SEND);
		}

		/**
		 * Arguments are checked in order, so a bad message is reported for parameter 0 before the
		 * recipients are looked at. A single String or Node goes into the name list and a single
		 * UUID into the UUID list, and the other list is passed empty. For example, a Node whose
		 * identifier is "hub" produces sendTo([hub], [], message).
		 */
		@Override
		public void invokeProc(ExchangeNode invocationTarget, Object[] args, IBslProcess process) {
			Object arg0 = args[0];
			if (!(arg0 instanceof Message)) {
				throw new IllegalArgumentBslException(IMessageList.Messages.invalid_param_type(0, paramTypeName(0)));
			}
			Message message = (Message) arg0;
			// Recipients: a name, a UUID, a node, or a collection of these
			Object arg1 = args[1];
			if (arg1 instanceof String) {
				dispatch(invocationTarget, Collections.singletonList((String) arg1), Collections.emptyList(), message);
			} else if (arg1 instanceof UUID) {
				dispatch(invocationTarget, Collections.emptyList(), Collections.singletonList((UUID) arg1), message);
			} else if (arg1 instanceof Node) {
				dispatch(invocationTarget, Collections.singletonList(((Node) arg1).getIdentifier()), Collections.emptyList(), message);
			} else if (arg1 instanceof IG5Iterable) {
				// Elements may mix names, UUIDs and nodes, and each keeps its collection order
				// within its own list. One unsupported element aborts the call before anything is
				// sent. An empty collection reaches sendTo with two empty lists.
				final IG5Iterable<?> nodesIterable = (IG5Iterable<?>) arg1;
				List<String> ids = new ArrayList<>();
				List<UUID> uuids = new ArrayList<>();

				for (Object node : nodesIterable) {
					if (node instanceof String) {
						ids.add((String) node);
					} else if (node instanceof UUID) {
						uuids.add((UUID) node);
					} else if (node instanceof Node) {
						ids.add(((Node) node).getIdentifier());
					} else {
						throw new IllegalArgumentBslException(IMessageList.Messages.invalid_param_type(1, paramTypeName(1)));
					}
				}
				dispatch(invocationTarget, ids, uuids, message);
			} else {
				// Any other argument shape is rejected with parameter 1's type signature, and a
				// null argument also lands here.
				throw new IllegalArgumentBslException(IMessageList.Messages.invalid_param_type(1, paramTypeName(1)));
			}
		}

		/**
		 * Invalid-node failures get a message naming the rejected recipient. Any other exception
		 * from sendTo becomes a generic send error carrying its message. Both keep the original
		 * exception as the cause.
		 */
		private static void dispatch(ExchangeNode source, List<String> recipients, List<UUID> recipientsUUID, Message message) {
			try {
				source.sendTo(recipients, recipientsUUID, message);
			} catch (XbslInvalidNodeException e) {
				throw new IllegalStateBslException(errorMessage(source, e), e);
			} catch (Exception e) {
				throw new IllegalStateBslException(IMessageList.Messages.send_error(source.getIdentifier(), e.getMessage()), e);
			}
		}

		/**
		 * Renders the declared types of SEND parameter index as a signature, used in the
		 * type-mismatch messages above.
		 */
		private static String paramTypeName(int index) {
			List<?> params = ExchangeNodeMetaType.SEND.getParams();
			return G5TypeSet.typeSet(((BslMetaParameter) params.get(index)).getTypes()).getSignature(LangAlias.DEFAULT);
		}

		/**
		 * Chooses the message by which attribute of the recipient was rejected: its id, name or
		 * type.
		 */
		private static String errorMessage(ExchangeNode source, XbslInvalidNodeException e) {
			switch (e.getReason()) {
				case ID:
					return IMessageList.Messages.send_error_invalid_node_id(source.getIdentifier(), e.getNode());
				case NAME:
					return IMessageList.Messages.send_error_invalid_node_name(source.getIdentifier(), e.getNode());
				case TYPE:
					return IMessageList.Messages.send_error_invalid_node_type(source.getIdentifier(), e.getNode());
				default:
					return "";
			}
		}
	}

	/**
	 * Answers IS_PRIMARY or IS_SECONDARY, fixed at construction, from the node's own flag, and
	 * ignores the arguments.
	 */
	private static final class NodeFlagMethod extends CtToRtMetaMethodProxy<ExchangeNode> {

		static final NodeFlagMethod primaryMethod = new NodeFlagMethod(true);
		static final NodeFlagMethod secondaryMethod = new NodeFlagMethod(false);

		private final boolean primary;

		NodeFlagMethod(boolean primary) {
			super(primary ? ExchangeNodeMetaType.IS_PRIMARY : ExchangeNodeMetaType.IS_SECONDARY);
			this.primary = primary;
		}

		@Override
		public Object invoke(ExchangeNode invocationTarget, Object[] args, IBslProcess process) {
			return primary ? invocationTarget.isPrimary() : invocationTarget.isSecondary();
		}
	}

	/**
	 * Implements CONFIGURE with a number interval, optional send options and a boolean flag.
	 */
	private static final class ConfigureMethod extends CtToRtMetaMethodProxy<ExchangeNode> {

		private static final ConfigureMethod INSTANCE = new ConfigureMethod();

		private ConfigureMethod() {
			super(ExchangeNodeMetaType.CONFIGURE);
		}

		@Override
		public Object invoke(ExchangeNode invocationTarget, Object[] args, IBslProcess process) {
			BigDecimal interval = Objects.requireNonNull(requireArgument(args, 0, false, BigDecimal.class));
			// Only the options may be Undefined, and then configure receives null.
			SendOptions options = requireArgument(args, 1, true, SendOptions.class);
			boolean attachmentFlag = Objects.requireNonNull(requireArgument(args, 2, false, Boolean.class));
			// The interval is narrowed by intValue, so 2.9 is passed as 2.
			return invocationTarget.configure(interval.intValue(), options, attachmentFlag);
		}

		/**
		 * Returns the argument cast to expectedType when it matches. When allowUndefined is set,
		 * the Undefined singleton yields null. Anything else, including a null element, throws
		 * with that parameter's declared type signature, so a false allowUndefined never returns
		 * null.
		 */
		@Nullable
		private static <T> T requireArgument(Object[] args, int index, boolean allowUndefined,
				Class<T> expectedType) {
			final Object currentArg = args[index];
			if (expectedType.isInstance(currentArg)) {
				return expectedType.cast(currentArg);
			}

			if (allowUndefined && currentArg == UndefinedG5Type.UndefinedValue.INSTANCE) {
				return null;
			}

			String paramType = paramTypeName(index);
			throw new IllegalArgumentBslException(IMessageList.Messages.invalid_param_type(index, paramType));
		}

		private static String paramTypeName(int index) {
			List<?> params = ExchangeNodeMetaType.CONFIGURE.getParams();
			return G5TypeSet.typeSet(((BslMetaParameter) params.get(index)).getTypes()).getSignature(LangAlias.DEFAULT);
		}
	}
}
