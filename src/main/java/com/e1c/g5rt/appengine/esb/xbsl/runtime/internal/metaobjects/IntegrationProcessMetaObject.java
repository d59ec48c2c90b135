/*
 * Lets scripts use an integration process: read-only State and Context properties, plus
 * participant and user methods that are registered only when the metadata supports them.
 * getInstance resolves the live process from the execution engine, so the owner type given to the
 * constructor must be the process type. The participant procedures validate script arguments
 * through toSet, which turns a single value or an iterable into a set. They then delegate to
 * IntegrationProcess. The lookup methods return Undefined instead of null when nothing is found.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogRef;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogObject;
import com.e1c.g5rt.appengine.core.bsl.runtime.environment.BslExecutionException;
import com.e1c.g5rt.appengine.core.runtime.ExecutionEngine;
import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.appengine.core.users.common.types.UserTypes;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcess;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessCtMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.IntegrationProcessMethods;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.IMessageList;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaFunction;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaProcedure;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class IntegrationProcessMetaObject extends RuntimeMetaObject<IntegrationProcess> {

	public IntegrationProcessMetaObject(
		IntegrationProcessTypes.ProcessType processType,
		IIntegrationProcessRtMetadata rtMetadata,
		IntegrationProcessCtMetaObject processMetaType
	) {
		// getInstance later casts owner() back to ProcessType, which holds because the process
		// type is passed here.
		super(processType);
		addProperty(new ReadonlyFunctionMetaProperty<IntegrationProcess>(
			processType,
			QNames.inStd(IntegrationProcessTypes.StateProperty.NAME),
			list(processType.getStdTypes().stateType()),
			IntegrationProcess::getState
		));
		addProperty(new ReadonlyFunctionMetaProperty<IntegrationProcess>(
			processType,
			QNames.inStd(IntegrationProcessTypes.ContextProperty.NAME),
			list(processType.getStdTypes().contextType()),
			IntegrationProcess::getContext
		));

		// Participant methods need a participants catalog, so without one scripts see none of
		// them. One class is registered twice, once for adding to groups and once for removing
		// from groups.
		if (rtMetadata.participantsCatalog() != null) {
			addMethod(new ChangeParticipantsProcedure(true, rtMetadata));
			addMethod(new ChangeParticipantsProcedure(false, rtMetadata));
			addMethod(new SetParticipantUserProcedure(rtMetadata));
			addMethod(new RemoveParticipantsProcedure(rtMetadata));
			addMethod(new FindParticipantFunction(rtMetadata));
		}

		// These two methods wrap compile-time function definitions, so they are added only when
		// the compile-time metaobject declares them.
		if (processMetaType.findUserFunction() != null) {
			addMethod(new FindUserMethod(processMetaType.findUserFunction()));
		}

		if (processMetaType.getParticipantFunction() != null) {
			addMethod(new GetParticipantMethod(processMetaType.getParticipantFunction()));
		}
	}

	/**
	 * Scripts get the process through the ExecutionEngine service rather than holding their own
	 * instance.
	 */
	@Override
	public Object getInstance(IBslProcess bslProcess) {
		ExecutionEngine execEngine = bslProcess.getService(ExecutionEngine.class);
		return execEngine.getProcess((IntegrationProcessTypes.ProcessType) owner());
	}

	/**
	 * Collects a single value or the items of an iterable into a set, checking each against the expected type.
	 */
	@Nonnull
	private static <T> Set<T> toSet(Object value, int paramIndex, G5TypeSet expectedParamType) {
		Set<T> set = new HashSet<>();
		// An iterable is unpacked item by item, so an empty iterable gives an empty set. Any other
		// value is checked as one item, and duplicates collapse in the set either way.
		if (value instanceof IG5Iterable) {
			// noinspection unchecked
			IG5Iterable<T> array = (IG5Iterable<T>) value;
			// index counts only accepted items, so it equals the position of the first rejected
			// item: if the third item fails, the message reports index 2.
			int index = 0;
			for (T item : array) {
				if (expectedParamType.canValueBeAssigned(item)) {
					set.add(item);
					index++;
				} else {
					throw new BslExecutionException(IMessageList.Messages.invalid_iterable_item_type(index, paramIndex, expectedParamType.getSignature(LangAlias.DEFAULT)));
				}
			}
		} else if (expectedParamType.canValueBeAssigned(value)) {
			// noinspection unchecked
			set.add((T) value);
		} else {
			// This case is reached when a non-iterable value does not fit the expected type, and
			// the error reports the parameter position instead of an item position.
			throw new BslExecutionException(IMessageList.Messages.invalid_param_type(paramIndex, expectedParamType.getSignature(LangAlias.DEFAULT)));
		}

		return set;
	}

	/**
	 * A single class serves both add-to-groups and remove-from-groups. The add flag picks the
	 * method name at construction and the IntegrationProcess call at execution.
	 */
	private static final class ChangeParticipantsProcedure extends RuntimeMetaProcedure<IntegrationProcess> {

		private final boolean add;
		/**
		 * This is the same type set as the declared Participants parameter, kept so that execute
		 * can check each participant item at run time.
		 */
		private final G5TypeSet participantsType;

		ChangeParticipantsProcedure(boolean add, IIntegrationProcessRtMetadata rtMetadata) {
			// Groups takes a string or an iterable of strings, which matches how execute passes it
			// through toSet with the string type set.
			super(
				rtMetadata.processType(),
				add ? IntegrationProcessMethods.ADD_TO_GROUPS : IntegrationProcessMethods.REMOVE_FROM_GROUPS,
				ImmutableList.of(
					BslMetaParameter.param("Groups", "Группы", G5TypeSet.typeSet(new IG5Type[]{
						StringG5Type.INSTANCE,
						IterableG5Type.of(StringG5Type.typeSet())
					})),
					BslMetaParameter.param("Participants", "Участники", IntegrationProcessCtMetaObject.participantsTypeSet(rtMetadata, true))
				)
			);
			this.add = add;
			this.participantsType = IntegrationProcessCtMetaObject.participantsTypeSet(rtMetadata, true);
		}

		public void execute(IntegrationProcess owner, Object[] args, IBslProcess context) {
			// Groups is checked as parameter 0 and participants as parameter 1, so error messages
			// point at the right argument.
			Set<String> groups = toSet(args[0], 0, StringG5Type.typeSet());
			Set<?> participants = toSet(args[1], 1, participantsType);

			if (add) {
				owner.addParticipantsToGroups(groups, participants);
			} else {
				owner.removeParticipantsFromGroups(groups, participants);
			}
		}

		/**
		 * The runtime calls invokeOn with an untyped owner, and it is cast here before the typed
		 * execute runs.
		 */
		@Override
		public void invokeOn(Object owner, Object[] args, IBslProcess context) {
			execute((IntegrationProcess) owner, args, context);
		}
	}

	/**
	 * The participant argument is declared with participantsTypeSet(rtMetadata, false) rather than
	 * true, and it is passed through directly, without toSet.
	 */
	private static final class SetParticipantUserProcedure extends RuntimeMetaProcedure<IntegrationProcess> {

		SetParticipantUserProcedure(IIntegrationProcessRtMetadata rtMetadata) {
			super(
				rtMetadata.processType(),
				IntegrationProcessMethods.SET_PARTICIPANT_USER,
				ImmutableList.of(
					BslMetaParameter.param("Participants", "Участники", IntegrationProcessCtMetaObject.participantsTypeSet(rtMetadata, false)),
					BslMetaParameter.param("User", "Пользователь", new IG5TypeRef[]{UserTypes.USER})
				)
			);
		}

		public void execute(IntegrationProcess owner, Object[] args, IBslProcess context) {
			// The participant is split by runtime class: a CatalogObject fills the first slot and
			// a CatalogRef fills the second, and the other slot is null. A value of neither class
			// leaves both null.
			owner.setParticipantUser(
				args[0] instanceof CatalogObject ? (CatalogObject) args[0] : null,
				args[0] instanceof CatalogRef ? (CatalogRef) args[0] : null,
				(User) args[1]
			);
		}

		@Override
		public void invokeOn(Object owner, Object[] args, IBslProcess context) {
			execute((IntegrationProcess) owner, args, context);
		}
	}

	/**
	 * The participants argument is expanded through toSet as parameter 0, and the second argument
	 * is optional.
	 */
	private static final class RemoveParticipantsProcedure extends RuntimeMetaProcedure<IntegrationProcess> {

		private final G5TypeSet participantsType;

		RemoveParticipantsProcedure(IIntegrationProcessRtMetadata rtMetadata) {
			super(
				rtMetadata.processType(),
				IntegrationProcessMethods.REMOVE_PARTICIPANTS,
				ImmutableList.of(
					BslMetaParameter.param("Participants", "Участники", IntegrationProcessCtMetaObject.participantsTypeSet(rtMetadata, true)),
					BslMetaParameter.param("RemoveGroupsMembership", "УдалятьЧленствоВГруппах", new IG5TypeRef[]{BooleanG5Type.INSTANCE})
				)
			);
			this.participantsType = IntegrationProcessCtMetaObject.participantsTypeSet(rtMetadata, true);
		}

		public void execute(IntegrationProcess owner, Object[] args, IBslProcess context) {
			Set<?> participants = toSet(args[0], 0, participantsType);
			// If the script omits the second argument, it defaults to false. Otherwise it is read
			// as parameter 1 through BslParametersHelper.asType.
			boolean removeGroupsMembership = args.length >= 2
				? BslParametersHelper.asType(args, this, 1)
				: false;
			owner.removeParticipants(participants, removeGroupsMembership);
		}

		@Override
		public void invokeOn(Object owner, Object[] args, IBslProcess context) {
			execute((IntegrationProcess) owner, args, context);
		}
	}

	/**
	 * This wraps the compile-time find-user function, so its name, parameters and result type come
	 * from that definition.
	 */
	private static final class FindUserMethod extends CtToRtMetaMethodProxy<IntegrationProcess> {

		FindUserMethod(BslCtMetaFunction metaObject) {
			super(metaObject);
		}

		public Object findUser(IntegrationProcess owner, Object[] args, IBslProcess context) {
			// As in SetParticipantUserProcedure, the argument goes into the CatalogObject slot or
			// the CatalogRef slot according to its class.
			User user = owner.findUser(
				args[0] instanceof CatalogObject ? (CatalogObject) args[0] : null,
				args[0] instanceof CatalogRef ? (CatalogRef) args[0] : null
			);

			// A missing user becomes the BSL Undefined value, so scripts never receive a Java
			// null.
			return user == null ? UndefinedG5Type.VALUE_INSTANCE : user;
		}

		@Override
		public Object invoke(Object owner, Object[] args, IBslProcess context) {
			return findUser((IntegrationProcess) owner, args, context);
		}
	}

	private static final class GetParticipantMethod extends CtToRtMetaMethodProxy<IntegrationProcess> {

		GetParticipantMethod(BslCtMetaFunction metaObject) {
			super(metaObject);
		}

		public Object getParticipantByName(IntegrationProcess owner, Object[] args, IBslProcess context) {
			// The name is cast straight to String, so this relies on the compile-time signature to
			// have enforced the argument type.
			String participantName = (String) args[0];
			return owner.getParticipant(participantName);
		}

		@Override
		public Object invoke(Object owner, Object[] args, IBslProcess context) {
			return getParticipantByName((IntegrationProcess) owner, args, context);
		}
	}

	/**
	 * The declared result type lists both the participant type and Undefined, which matches the
	 * two results findParticipant can return.
	 */
	private static final class FindParticipantFunction extends RuntimeMetaFunction<IntegrationProcess> {

		FindParticipantFunction(IIntegrationProcessRtMetadata rtMetadata) {
			super(
				rtMetadata.processType(),
				IntegrationProcessMethods.FIND_PARTICIPANT,
				ImmutableList.of(IntegrationProcessCtMetaObject.participantType(rtMetadata), UndefinedG5Type.INSTANCE),
				ImmutableList.of(BslMetaParameter.param("User", "Пользователь", new IG5TypeRef[]{UserTypes.USER}))
			);
		}

		public Object findParticipant(IntegrationProcess owner, Object[] args, IBslProcess context) {
			CatalogRef participant = owner.findParticipant((User) args[0]);
			// A null from the process becomes Undefined, which matches the declared union return
			// type.
			return participant == null ? UndefinedG5Type.VALUE_INSTANCE : participant;
		}

		@Override
		public Object invokeOn(Object owner, Object[] args, IBslProcess context) {
			return findParticipant((IntegrationProcess) owner, args, context);
		}
	}

}
