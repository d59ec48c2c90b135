/*
 * Exposes a read-only property of a runtime type by wrapping a single reader function that
 * computes the value from an element. The two constructors differ only in how the qualified name
 * arrives: as ready-made QNames, or built from the declaring type and property names through
 * QNames.inStd.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeReadonlyMetaProperty;

import java.util.Collection;
import java.util.function.Function;

final class ReadonlyFunctionMetaProperty<T>
    extends RuntimeReadonlyMetaProperty<T>
{
  private final Function<T, Object> reader;

  /* package */ ReadonlyFunctionMetaProperty(G5TypeSpec declaringTypeSpec,
                                             QNames propertyNames,
                                             Collection<IG5Type> valueTypes,
                                             Function<T, Object> reader)
  {
    super(declaringTypeSpec,
        propertyNames,
        valueTypes);
    this.reader = reader;
  }

  /* package */ ReadonlyFunctionMetaProperty(G5TypeSpec declaringTypeSpec,
                                             String declaringTypeName,
                                             String propertyName,
                                             Collection<IG5Type> valueTypes,
                                             Function<T, Object> reader)
  {
    super(declaringTypeSpec,
        QNames.inStd(declaringTypeName, propertyName),
        valueTypes);
    this.reader = reader;
  }

  @Override
  public Object getFrom(T element, IBslProcess context)
  {
    // The process must be non-null even though the reader never sees it, as in the read-write
    // variant.
    G5Preconditions.checkArgumentNotNull(element);
    G5Preconditions.checkArgumentNotNull(context);
    // Whatever the reader returns, including null, is passed back unchanged.
    return reader.apply(element);
  }
}
