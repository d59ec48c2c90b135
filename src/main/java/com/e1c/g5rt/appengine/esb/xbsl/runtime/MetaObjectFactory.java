/*
 * Maps integration bus type specs to the meta objects the BSL runtime uses for them, and turns
 * integration bus runtime failures into BSL exceptions. createMetaObject tests the spec against a
 * fixed sequence of equality and instanceof checks. Plain value types get one of the shared static
 * instances. Process-related specs get new objects built from runtime metadata, which the injected
 * provider looks up by a path derived from the owning process. The layout provider is only passed
 * on, to the participants catalog object, and getMetaObjectWithoutModuleMethods simply reuses
 * createMetaObject.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectFactory;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.BindingTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.BooleanTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.DataTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.DateTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.EnumTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.EsbTypeSpecs;
import com.e1c.g5rt.appengine.esb.common.types.ExchangeNodeTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.appengine.esb.common.types.ListTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.ProcessCollectionTypes;
import com.e1c.g5rt.appengine.esb.common.types.NumberTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.ReferenceTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.StringTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.StructTypeSpec;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.BindingMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.DataTypeMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ReferenceMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.StringMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.BooleanMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.EnumMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.StructMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NumberMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.DateMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ListMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ParticipantsCatalogMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ParticipantsListMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ParticipantsMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ProcessMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ProcessUnitMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.OwnerMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.SchemeMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ExchangeNodeMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.IntegrationBusBslException;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.MessageMetaAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.MetaValueAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.NullMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.OwnerMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ValueMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.PropertyMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ListMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.MessageMetaTypeAdapter;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.StructMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ValueMapAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ValueMetaAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.NodeMetaAccessor;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.MessageMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.DynamicMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.IntegrationProcessMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ElementsMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ProcessesMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.EventMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.StatisticsMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.MetricMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.NodeMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.MetaObjectAccessors;
import com.e1c.g5rt.esb.api.AppNotStartedException;
import com.e1c.g5rt.esb.api.IntegrationBusException;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaObject;

/**
 * Creates meta objects for the integration bus type specs and wraps
 * integration bus exceptions into BSL exceptions.
 */
public final class MetaObjectFactory
	implements IMetaObjectFactory
{
	/**
	 * Shared meta objects for value-like specs. Each is built once when the class loads, paired
	 * with a singleton accessor, and returned for every matching spec, so none of them is given
	 * any per-spec data.
	 */
	private static final IMetaObject nullMetaObject = new NullMetaType();
	private static final IMetaObject dataTypeMetaObject = new DataTypeMetaType(
		MetaValueAccessor.INSTANCE);
	private static final IMetaObject referenceMetaObject = new ReferenceMetaType(
		EventMetaObject.INSTANCE);
	private static final IMetaObject listMetaObject = new ListMetaType(
		MessageMetaAccessor.INSTANCE);
	private static final IMetaObject enumMetaObject = new EnumMetaType(
		NodeMetaObject.INSTANCE);
	private static final IMetaObject bindingMetaObject = new BindingMetaType(
		ValueMetaAccessor.INSTANCE);
	private static final IMetaObject structMetaObject = new StructMetaType(
		MetaObjectAccessors.INSTANCE);
	private static final IMetaObject stringMetaObject = new StringMetaType(
		MessageMetaTypeAdapter.INSTANCE);
	private static final IMetaObject booleanMetaObject = new BooleanMetaType(
		StatisticsMetaObject.INSTANCE);
	private static final IMetaObject dateMetaObject = new DateMetaType(
		NodeMetaAccessor.INSTANCE);
	private static final IMetaObject numberMetaObject = new NumberMetaType(
		ValueMapAccessor.INSTANCE);

	/**
	 * Single instance returned for any ExchangeNodeTypeSpec; unlike the fields above it is
	 * declared with its concrete type and built without arguments.
	 */
	private static final ExchangeNodeMetaObject exchangeNodeMetaObject =
		new ExchangeNodeMetaObject();

	/**
	 * Source of per-process runtime metadata, looked up by RtMetadataPath for each process-related
	 * spec; it is final and never replaced after construction.
	 */
	private final IRtMetadataProvider metadataProvider;
	/**
	 * Used only when building the participants catalog meta object, where it is handed on together
	 * with the metadata provider.
	 */
	private final IStructureLayoutProvider layoutProvider;

	/**
	 * Package-private, so instances come from code in this package; it only stores both providers,
	 * and no lookup happens until a spec needs metadata.
	 */
	MetaObjectFactory(IRtMetadataProvider metadataProvider,
		IStructureLayoutProvider layoutProvider)
	{
		this.metadataProvider = metadataProvider;
		this.layoutProvider = layoutProvider;
	}

	/**
	 * Returns the meta object for spec, or null when no branch matches. Branches are tried top to
	 * bottom and the first match returns, so a spec that passes several checks is handled by the
	 * earliest one; reordering checks changes which object such a spec gets. The environment
	 * argument is ignored.
	 */
	@Override
	public @Nullable IMetaObject createMetaObject(G5TypeSpec spec,
		@SuppressWarnings("unused") ICompileEnvironment environment)
	{
		// A null spec is rejected before any equality or instanceof test is reached.
		G5Preconditions.checkArgumentNotNull(spec);

		// Compared by equality rather than by type, so only a spec equal to the NULL_TYPE constant
		// selects the null meta object.
		if (spec.equals(EsbTypeSpecs.NULL_TYPE))
			return nullMetaObject;
		if (spec instanceof ExchangeNodeTypeSpec)
			return exchangeNodeMetaObject;
		// Process specs get a fresh pair on each call: the meta type and the meta object share the
		// same metadata instance fetched for this spec's own path.
		if (spec instanceof IntegrationTypes.ProcessTypeSpec)
		{
			IntegrationTypes.ProcessTypeSpec processTypeSpec = (IntegrationTypes.ProcessTypeSpec) spec;
			RtMetadataPath path = IIntegrationProcessRtMetadata.path(
				processTypeSpec);

			var metadata = this.metadataProvider.getRtMetadata(path,
				IIntegrationProcessRtMetadata.class);
			var processMetaType = new ProcessMetaType(processTypeSpec,
				metadata);
			return new IntegrationProcessMetaObject(
				processTypeSpec, metadata,
				processMetaType);
		}
		// Plain value types map straight to the static instances, with no metadata lookup.
		if (spec instanceof DataTypeSpec)
			return dataTypeMetaObject;
		if (spec instanceof StringTypeSpec)
			return stringMetaObject;
		if (spec instanceof ListTypeSpec)
			return listMetaObject;
		if (spec instanceof ReferenceTypeSpec)
			return referenceMetaObject;
		if (spec instanceof EnumTypeSpec)
			return enumMetaObject;
		if (spec instanceof StructTypeSpec)
			return structMetaObject;
		if (spec instanceof DateTypeSpec)
			return dateMetaObject;
		// Scope specs need no metadata lookup: the owner meta type is built from the elements spec
		// of the scope's parent.
		if (spec instanceof IntegrationTypes.ScopeTypeSpec)
		{
			final IntegrationTypes.ScopeTypeSpec scopeTypeSpec = (IntegrationTypes.ScopeTypeSpec) spec;
			IntegrationTypes.ElementsTypeSpec scopeDefinition = scopeTypeSpec.getParent().getElements();

			var scopeMetaType = new OwnerMetaType(spec,
				scopeDefinition);
			return new OwnerMetaObject(scopeMetaType);
		}
		if (spec instanceof BindingTypeSpec)
			return bindingMetaObject;
		if (spec instanceof BooleanTypeSpec)
			return booleanMetaObject;
		// The owning process is reached through the spec's parent; the metric's info is then taken
		// from that process scheme's metrics, keyed by this spec's id.
		if (spec instanceof IntegrationTypes.MetricTypeSpec)
		{
			final IntegrationTypes.MetricTypeSpec metricTypeSpec = (IntegrationTypes.MetricTypeSpec) spec;
			RtMetadataPath path = IIntegrationProcessRtMetadata.path(
				metricTypeSpec.getParent().getProcess());
			var metadata = this.metadataProvider.getRtMetadata(path,
				IIntegrationProcessRtMetadata.class);
			var metricInfo =
				metadata.scheme().getMetrics().get(metricTypeSpec.getId());
			return new MetricMetaObject(spec, metricInfo);
		}
		// Format specs are modelled as a structure over the owning process's parameters, read from
		// its runtime metadata.
		if (spec instanceof IntegrationTypes.FormatTypeSpec)
		{
			final IntegrationTypes.FormatTypeSpec formatTypeSpec = (IntegrationTypes.FormatTypeSpec) spec;
			RtMetadataPath path = IIntegrationProcessRtMetadata.path(
				formatTypeSpec.getParent().getProcess());
			var metadata = this.metadataProvider.getRtMetadata(path,
				IIntegrationProcessRtMetadata.class);

			return new StructMetaObject(spec, metadata.getParameters());
		}
		// Unit specs get a dynamic meta object wrapping a unit meta type built from the spec and
		// the owning process metadata.
		if (spec instanceof IntegrationTypes.ProcessUnitTypeSpec)
		{
			final IntegrationTypes.ProcessUnitTypeSpec processUnitTypeSpec = (IntegrationTypes.ProcessUnitTypeSpec) spec;
			RtMetadataPath path = IIntegrationProcessRtMetadata.path(
				processUnitTypeSpec.getParent().getProcess());
			var metadata = this.metadataProvider.getRtMetadata(path,
				IIntegrationProcessRtMetadata.class);

			var processUnitMetaType = new ProcessUnitMetaType(
				processUnitTypeSpec, metadata);
			return new DynamicMetaObject(processUnitMetaType);
		}
		if (spec instanceof NumberTypeSpec)
			return numberMetaObject;

		// Elements are described by the scheme of the owning process, fetched the same way as in
		// the branches above.
		if (spec instanceof IntegrationTypes.ElementsTypeSpec)
		{
			final IntegrationTypes.ElementsTypeSpec elementsTypeSpec = (IntegrationTypes.ElementsTypeSpec) spec;
			RtMetadataPath path = IIntegrationProcessRtMetadata.path(
				elementsTypeSpec.getParent().getProcess());
			var metadata = this.metadataProvider.getRtMetadata(path,
				IIntegrationProcessRtMetadata.class);

			return new ElementsMetaObject(spec, metadata.scheme());
		}
		// The participant-related specs delegate to the helpers below, each resolving metadata
		// through getIntegrationProcessMetadata.
		if (spec instanceof IntegrationTypes.ParticipantsTypeSpec)
			return createParticipantsMetaObject((IntegrationTypes.ParticipantsTypeSpec) spec);
		if (spec instanceof IntegrationTypes.ParticipantsCatalogTypeSpec)
			return createParticipantsCatalogMetaObject((IntegrationTypes.ParticipantsCatalogTypeSpec) spec);
		if (spec instanceof IntegrationTypes.ParticipantsListTypeSpec)
			return createParticipantsListMetaObject((IntegrationTypes.ParticipantsListTypeSpec) spec);
		if (spec instanceof IntegrationTypes.SchemeTypeSpec)
			return createSchemeMetaObject((IntegrationTypes.SchemeTypeSpec) spec);
		// Compared by equality to the PROCESSES constant; each match gets a new
		// ProcessesMetaObject rather than a shared one.
		if (spec.equals(ProcessCollectionTypes.PROCESSES))
			return new ProcessesMetaObject();

		// No match yields null, which callers must handle, as the @Nullable return declares.
		return null;
	}

	/**
	 * The chain is spec.getParent().getProcess().getParent(), a ProcessMemberTypeSpec; the helper
	 * calls getProcess() on it to build the path, and the participants catalog item type from that
	 * metadata types the participants.
	 */
	private ValueMetaObject createParticipantsMetaObject(
		IntegrationTypes.ParticipantsTypeSpec spec)
	{
		var metadata = getIntegrationProcessMetadata(spec.getParent().getProcess().getParent());
		var participantsMetaType = new ParticipantsMetaType(spec,
			metadata.participantsCatalogItemType());

		return new ValueMetaObject(participantsMetaType);
	}

	/**
	 * Besides the item type, reads the type spec of the participants catalog definition from the
	 * same metadata and hands both providers to the message meta object.
	 */
	private MessageMetaObject createParticipantsCatalogMetaObject(
		IntegrationTypes.ParticipantsCatalogTypeSpec spec)
	{
		var metadata = getIntegrationProcessMetadata(spec.getParent().getProcess().getParent());
		var participantsCatalogMetaType = new ParticipantsCatalogMetaType(spec,
			metadata.participantsCatalogItemType());

		var participantsMetadata =
			metadata.participantsCatalog().getDefinition();
		var participantsCatalogType = participantsMetadata.getTypeSpec();

		return new MessageMetaObject(participantsCatalogMetaType,
			this.metadataProvider, this.layoutProvider,
			participantsCatalogType);
	}

	/**
	 * Same metadata lookup and item type as the participants helper, wrapped as a list meta
	 * object.
	 */
	private ListMetaObject createParticipantsListMetaObject(
		IntegrationTypes.ParticipantsListTypeSpec spec)
	{
		var metadata = getIntegrationProcessMetadata(spec.getParent().getProcess().getParent());
		var participantsListMetaType = new ParticipantsListMetaType(spec,
			metadata.participantsCatalogItemType());
		return new ListMetaObject(participantsListMetaType);
	}

	/**
	 * Static because it needs no metadata: the catalog item type comes straight from the type spec
	 * chain rather than from the provider.
	 */
	private static PropertyMetaObject createSchemeMetaObject(IntegrationTypes.SchemeTypeSpec spec)
	{
		var schemeMetaType = new SchemeMetaType(spec,
			spec.getParent().getProcess().getParent().getCatalogItemType());
		return new PropertyMetaObject(schemeMetaType);
	}

	/**
	 * Resolves runtime metadata for the process that owns spec; the three participant helpers
	 * share this lookup, while the branches in createMetaObject repeat it inline.
	 */
	private IIntegrationProcessRtMetadata getIntegrationProcessMetadata(
		IntegrationTypes.ProcessMemberTypeSpec spec)
	{
		RtMetadataPath path = IIntegrationProcessRtMetadata.path(spec.getProcess());
		return this.metadataProvider.getRtMetadata(path,
			IIntegrationProcessRtMetadata.class);
	}

	/**
	 * Converts the two integration bus failures into IntegrationBusBslException and returns null
	 * for any other exception; the process argument is ignored.
	 */
	@Override
	public BslException wrapException(RuntimeException e,
		@SuppressWarnings("unused") IBslProcess process)
	{
		// Bus exceptions are wrapped directly, so the BSL exception is built from the original
		// exception object.
		if (e instanceof IntegrationBusException)
			return new IntegrationBusBslException((IntegrationBusException) e);
		// An app-not-started failure becomes a localized message naming the application by its
		// serialized id.
		if (e instanceof AppNotStartedException)
			return new IntegrationBusBslException(
				IMessageList.Messages.notHandlingApplication(
					((AppNotStartedException) e).getApplicationId().serializeToString()));
		return null;
	}

	/**
	 * Returns exactly what createMetaObject returns, so no separate variant without module methods
	 * is built here.
	 */
	@Override
	public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(
		G5TypeSpec spec, ICompileEnvironment environment)
	{
		return createMetaObject(spec, environment);
	}
}
