/*
 * Exposes one read-write property of a runtime type by wrapping a pair of functions: the reader
 * computes the value from an element, and the writer stores a value into it. The property's
 * qualified name is built from the declaring type name and the property name through QNames.inStd.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeReadWriteMetaProperty;

import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Function;

final class ReadWriteFunctionMetaProperty<T>
    extends RuntimeReadWriteMetaProperty<T>
{
  private final Function<T, Object> reader;
  private final BiConsumer<T, Object> writer;

  /* package */ ReadWriteFunctionMetaProperty(G5TypeSpec declaringTypeSpec,
                                              String declaringTypeName,
                                              String propertyName,
                                              Collection<IG5Type> valueTypes,
                                              Function<T, Object> reader,
                                              BiConsumer<T, Object> writer)
  {
    super(declaringTypeSpec,
        QNames.inStd(declaringTypeName, propertyName),
        valueTypes);
    this.reader = reader;
    this.writer = writer;
  }

  @Override
  public Object getFrom(T element, IBslProcess context)
  {
    // Both element and process are required, though only the element reaches the reader; a null
    // process is rejected here rather than ignored.
    G5Preconditions.checkArgumentNotNull(element);
    G5Preconditions.checkArgumentNotNull(context);
    return reader.apply(element);
  }

  @Override
  public void setTo(T element, Object value, IBslProcess context)
  {
    G5Preconditions.checkArgumentNotNull(element);
    G5Preconditions.checkArgumentNotNull(context);
    // The value goes to the writer unchanged; nothing here converts it or checks it against
    // valueTypes.
    writer.accept(element, value);
  }
}
