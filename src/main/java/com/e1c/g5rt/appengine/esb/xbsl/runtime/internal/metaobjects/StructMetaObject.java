/*
 * Builds the runtime view of a structure value: one read-write property per declared parameter,
 * and four methods for property names, property types, property values and bulk assignment. The
 * methods wrap compile-time function definitions built from the same type spec. Reads and writes
 * keep one rule: the stored form of Undefined is null.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParameterRtMetadata;
import com.e1c.g5rt.appengine.esb.runtime.StructValue;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.StructCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaProcProxy;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public final class StructMetaObject extends RuntimeMetaObject<StructValue> {

	public StructMetaObject(G5TypeSpec typeSpec, MdMap<String, IParameterRtMetadata> propertyTypes) {
		super(typeSpec);

		// One property is added for each entry of propertyTypes. The key serves as both property
		// names and the parameter metadata supplies the property type.
		propertyTypes.forEach(property -> {
			String propertyName = property.getFirst();
			IParameterRtMetadata parameterRtMd = property.getSecond();
			IG5Type propertyType = parameterRtMd.getType();

			// Writes turn the BSL Undefined value into null, matching setProperties; reads turn
			// null back into Undefined.
			addProperty(new ReadWriteFunctionMetaProperty<StructValue>(
				typeSpec,
				propertyName,
				propertyName,
				list(propertyType),
				it -> nullToBslUndefined(it.getPropertyValue(propertyName)),
				(it, value) -> it.setPropertyValue(propertyName, value == UndefinedG5Type.VALUE_INSTANCE ? null : value)
			));
		});

		// All four methods are built from StructCtMetaObject factories with the same type spec, so
		// their runtime behaviour matches the compile-time signatures.
		addMethod(new PropertyNamesMethod(typeSpec));
		addMethod(new PropertyTypesMethod(typeSpec));
		addMethod(new PropertyValuesMethod(typeSpec));
		addMethod(new SetPropertiesProcedure(typeSpec));
	}

	private static final class PropertyNamesMethod extends CtToRtMetaMethodProxy<StructValue> {

		PropertyNamesMethod(G5TypeSpec typeSpec) {
			super(StructCtMetaObject.propertyNamesFunction(typeSpec));
		}

		/**
		 * This returns the owner's names collection directly, without conversion.
		 */
		public IG5ReadableArray<String> getPropertyNames(StructValue owner, Object[] args, IBslProcess context) {
			return owner.getPropertyNames();
		}

		@Override
		public Object invoke(Object owner, Object[] args, IBslProcess context) {
			return getPropertyNames((StructValue) owner, args, context);
		}
	}

	private static final class PropertyTypesMethod extends CtToRtMetaMethodProxy<StructValue> {

		PropertyTypesMethod(G5TypeSpec typeSpec) {
			super(StructCtMetaObject.propertyTypesFunction(typeSpec));
		}

		/**
		 * Types come from the StructValue itself, not from the propertyTypes map given to the
		 * constructor.
		 */
		public G5ReadableMap<String, IG5Type> getPropertyTypes(StructValue owner, Object[] args, IBslProcess context) {
			return owner.getPropertyTypes();
		}

		@Override
		public Object invoke(Object owner, Object[] args, IBslProcess context) {
			return getPropertyTypes((StructValue) owner, args, context);
		}
	}

	private static final class PropertyValuesMethod extends CtToRtMetaMethodProxy<StructValue> {

		PropertyValuesMethod(G5TypeSpec typeSpec) {
			super(StructCtMetaObject.propertyValuesFunction(typeSpec));
		}

		/**
		 * Values are returned as the StructValue gives them, so they do not go through the
		 * null-to-Undefined conversion that property reads apply.
		 */
		public G5ReadableMap<String, Object> getPropertyValues(StructValue owner, Object[] args, IBslProcess context) {
			return owner.getPropertyValues();
		}

		@Override
		public Object invoke(Object owner, Object[] args, IBslProcess context) {
			return getPropertyValues((StructValue) owner, args, context);
		}
	}

	private static final class SetPropertiesProcedure extends CtToRtMetaProcProxy<StructValue> {

		SetPropertiesProcedure(G5TypeSpec typeSpec) {
			super(StructCtMetaObject.setPropertiesFunction(typeSpec));
		}

		/**
		 * Bulk assignment takes a single map argument and passes a converted copy of it to
		 * setPropertyValues.
		 */
		public void setProperties(StructValue owner, Object[] args, IBslProcess context) {
			G5Preconditions.checkArgumentNotNull(args);
			G5Preconditions.checkArgumentNotNull(owner);

			// The map is read from argument 0, so at least one argument must be present.
			Preconditions.checkState(args.length > 0);

			IG5ReadableMap<String, Object> properties = BslParametersHelper.asType(args, this, 0);
			// The entries are copied into a HashMap so that replaceAll runs on a mutable map of
			// our own rather than on the script's map.
			Map<String, Object> javaMap = new HashMap<>(properties.asMap());
			// Undefined values are stored as null
			javaMap.replaceAll((k, v) -> v == UndefinedG5Type.VALUE_INSTANCE ? null : v);
			owner.setPropertyValues(javaMap);
		}

		/**
		 * The runtime entry point casts the untyped owner and then delegates to setProperties.
		 */
		@Override
		public void invokeProc(Object owner, Object[] args, IBslProcess context) {
			setProperties((StructValue) owner, args, context);
		}
	}
}
