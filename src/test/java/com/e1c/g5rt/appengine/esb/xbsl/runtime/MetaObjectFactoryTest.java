/*
 * Verifies the meta-object factory behind TestHost in two ways. First, each integration type spec
 * kind resolves to an instance of its expected meta-object class, and a spec it does not handle
 * resolves to null. Second, wrapException turns integration bus exceptions into
 * IntegrationBusBslException and returns null for anything else. The first test registers scheme
 * metadata with one metric and a participants catalog supplier before resolving, so the metric and
 * participant specs can be built. The member, elements and scheme specs are chained: elements and
 * scheme are built on member, and the scope spec is built on scheme.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.runtime.api.ApplicationId;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.BindingTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.BooleanTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.DataTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.DateTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.EnumTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.EsbTypeIds;
import com.e1c.g5rt.appengine.esb.common.types.EsbTypeSpecs;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.appengine.esb.common.types.ListTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.NumberTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.ProcessCollectionTypes;
import com.e1c.g5rt.appengine.esb.common.types.ReferenceTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.StringTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.StructTypeSpec;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.BindingMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.BooleanMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.DataTypeMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.DateMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.EnumMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ListMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NumberMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ReferenceMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.StringMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.StructMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.DynamicMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ElementsMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ExchangeNodeMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.IntegrationBusBslException;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.IntegrationProcessMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ListMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.MessageMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.MetricMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.NullMetaType;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.OwnerMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ProcessesMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.PropertyMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.StructMetaObject;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ValueMetaObject;
import com.e1c.g5rt.esb.api.AppNotStartedException;
import com.e1c.g5rt.esb.api.IntegrationBusException;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class MetaObjectFactoryTest
{
	private final TestHost host = new TestHost();

	@Test
	void givesMetaObjectForEachSpecKindAndNullForOthers()
	{
		UUID metric = UUID.randomUUID();
		// The metric id registered here is the one the MetricTypeSpec entry below is built with.
		host.register(ISchemeRtMetadata.of(List.of(), Map.of(metric, IMetricInfoRtMetadata.of(false))), Map.of(),
			() -> () -> TestHost.PARTICIPANTS);
		// member is the parent spec of TestHost.PROCESS. Every member-scoped spec below is
		// constructed from it, and member itself is expected to resolve to null.
		IntegrationTypes.ProcessMemberTypeSpec member = TestHost.PROCESS.getParent();
		IntegrationTypes.ElementsTypeSpec elements = new IntegrationTypes.ElementsTypeSpec(member);
		IntegrationTypes.SchemeTypeSpec scheme = new IntegrationTypes.SchemeTypeSpec(member, elements);
		// Map.ofEntries throws on equal keys, so adding a spec equal to one already listed fails
		// at construction instead of silently replacing an entry.
		Map<G5TypeSpec, Class<?>> kinds = Map.ofEntries(Map.entry(EsbTypeSpecs.NULL_TYPE, NullMetaType.class),
			Map.entry(EsbTypeIds.EXCHANGE_NODE, ExchangeNodeMetaObject.class),
			Map.entry(TestHost.PROCESS, IntegrationProcessMetaObject.class),
			Map.entry(new DataTypeSpec(), DataTypeMetaType.class), Map.entry(new StringTypeSpec(), StringMetaType.class),
			Map.entry(new ListTypeSpec(), ListMetaType.class), Map.entry(new ReferenceTypeSpec(), ReferenceMetaType.class),
			Map.entry(new EnumTypeSpec(), EnumMetaType.class), Map.entry(new StructTypeSpec(), StructMetaType.class),
			Map.entry(new DateTypeSpec(), DateMetaType.class),
			Map.entry(new IntegrationTypes.ScopeTypeSpec(scheme), OwnerMetaObject.class),
			Map.entry(new BindingTypeSpec(), BindingMetaType.class), Map.entry(new BooleanTypeSpec(), BooleanMetaType.class),
			Map.entry(new IntegrationTypes.MetricTypeSpec(member, metric), MetricMetaObject.class),
			Map.entry(new IntegrationTypes.FormatTypeSpec(member), StructMetaObject.class),
			Map.entry(new IntegrationTypes.ProcessUnitTypeSpec(member), DynamicMetaObject.class),
			Map.entry(new NumberTypeSpec(), NumberMetaType.class), Map.entry(elements, ElementsMetaObject.class),
			Map.entry(new IntegrationTypes.ParticipantsTypeSpec(member), ValueMetaObject.class),
			Map.entry(new IntegrationTypes.ParticipantsCatalogTypeSpec(member), MessageMetaObject.class),
			Map.entry(new IntegrationTypes.ParticipantsListTypeSpec(member), ListMetaObject.class),
			Map.entry(scheme, PropertyMetaObject.class),
			Map.entry(ProcessCollectionTypes.PROCESSES, ProcessesMetaObject.class));

		// The simple class name is passed as the assertion message, so a failure names the
		// meta-object kind that did not match.
		kinds.forEach((spec, type) -> assertInstanceOf(type, host.metaObject(spec), type.getSimpleName()));
		assertNull(host.metaObject(member));
	}

	@Test
	void wrapsBusExceptionsOnly()
	{
		IntegrationBusException bus = new IntegrationBusException("bus down", null);
		// The wrapped exception keeps the bus exception's message and holds the bus exception
		// itself as its cause.
		IntegrationBusBslException wrapped = assertInstanceOf(IntegrationBusBslException.class,
			host.factory.wrapException(bus, host.process));
		assertEquals("bus down", wrapped.getMessage());
		assertSame(bus, wrapped.getCause());
		// AppNotStartedException gets a fixed message text instead of its own, with the
		// application id inserted in quotes.
		assertEquals("Интеграционная шина не работает с приложением \"crm\", потому что не запущено приложение или его "
			+ "сервисы.", assertInstanceOf(IntegrationBusBslException.class, host.factory.wrapException(
				new AppNotStartedException(new ApplicationId("crm")), host.process)).getMessage());
		// Exceptions outside the bus hierarchy are not wrapped; wrapException returns null for
		// them.
		assertNull(host.factory.wrapException(new IllegalStateException(), host.process));
	}
}
