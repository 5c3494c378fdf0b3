/*
 * Maps products to variable representations through BaseDao, offering lookups by product or by
 * variable representation and a delete by product. The class also declares IdentBase and
 * OrganizationBase. Before querying, each public method creates a join point from a static
 * descriptor, with the id boxed as its argument, and gives it to TraceAspect. It then passes a
 * SqlWhereBuilder equality match to findEntitiesWhereValuesEquals or delete. The contract is
 * cached per instance, and the BaseDao hooks have empty bodies.
 */
package com.wellatec.jdsync.dao.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.mapping.ProductVrMappingContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.mapping.ProductVrMapping;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ProductVrMappingDao extends BaseDao<ProductVrMapping> implements IdentBase, OrganizationBase
{
    /**
     * One static descriptor per traced public method, set once when the class loads.
     */
    private static JoinPoint.StaticPart sFindByProductJoinPoint;
    private static JoinPoint.StaticPart sDeleteByProductJoinPoint;
    private static JoinPoint.StaticPart sFindByVariableRepresentationJoinPoint;
    /**
     * Contract cache for this instance, filled on first use by the getter below.
     */
    private ProductVrMappingContract mProductVrMappingContract;

    static
    {
        // Prepares the descriptors at class load so every later makeJP call has a non-null static
        // part.
        initJoinPoints();
    }

    // Join point descriptors used for method tracing
    private static void initJoinPoints()
    {
        // Signatures describe public ("1" equals Modifier.PUBLIC) single-long methods. The
        // parameter names here are "product" and "vr" while the methods use productId and
        // variableRepresentationId, so traces show the names given here.
        Factory factory = new Factory("ProductVrMappingDao.java", ProductVrMappingDao.class);
        sFindByProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByProduct", "com.wellatec.jdsync.dao.mapping.ProductVrMappingDao", "long",
                "product", "", "java.util.List"), 110);
        sDeleteByProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteByProduct", "com.wellatec.jdsync.dao.mapping.ProductVrMappingDao",
                "long", "product", "", "int"), 123);
        sFindByVariableRepresentationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByVariableRepresentation",
                "com.wellatec.jdsync.dao.mapping.ProductVrMappingDao", "long", "vr", "", "java.util.List"), 139);
    }

    public ProductVrMappingDao()
    {
        // Passes the entity class up to BaseDao.
        super(ProductVrMapping.class);
    }

    @NonNull
    private ProductVrMappingContract getProductVrMappingContract()
    {
        // CommonDaoUtil receives the current cached value and its result replaces it, so the field
        // holds whatever instance later calls reuse.
        mProductVrMappingContract = CommonDaoUtil.getOrCreateImpl(mProductVrMappingContract, ProductVrMappingContract.class);
        return mProductVrMappingContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract()
    {
        // BaseDao gets its contract via the caching getter, never a separate instance.
        return getProductVrMappingContract();
    }

    /**
     * Empty, like the other hook overrides in this class, so BaseDao's calls into them do nothing
     * here.
     */
    @Override
    protected void createReferencingObjects(@NonNull ProductVrMapping objectToCreate)
    {
    }

    @Override
    protected void updateReferencingObjects(@NonNull ProductVrMapping objectToUpdate)
    {
    }

    @Override
    protected void createDependingObjects(@NonNull ProductVrMapping productVrMapping)
    {
    }

    @Override
    protected void updateDependingObjects(@NonNull ProductVrMapping productVrMapping)
    {
    }

    @NonNull
    public List<ProductVrMapping> findByProduct(long productId)
    {
        // Traces first, with this as both caller and target and the boxed id as its argument, then
        // queries.
        JoinPoint joinPoint = Factory.makeJP(sFindByProductJoinPoint, this, this, Conversions.longObject(productId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Example: productId 15 matches fk_product = 15 and lists every variable representation
        // mapping of that product.
        return findEntitiesWhereValuesEquals(getMatchProductBuilder(productId));
    }

    public int deleteByProduct(long productId)
    {
        JoinPoint joinPoint = Factory.makeJP(sDeleteByProductJoinPoint, this, this, Conversions.longObject(productId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Shares getMatchProductBuilder with findByProduct, so delete removes exactly the rows the
        // lookup would return. The int comes from BaseDao.delete.
        return delete(getMatchProductBuilder(productId));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull ProductVrMapping objectToUpdate, @NonNull ContentValues reference)
    {
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull ProductVrMapping objectToUpdate, @NonNull ContentValues fragment)
    {
    }

    @NonNull
    public List<ProductVrMapping> findByVariableRepresentation(long variableRepresentationId)
    {
        JoinPoint joinPoint = Factory.makeJP(sFindByVariableRepresentationJoinPoint, this, this, Conversions.longObject(variableRepresentationId));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Example: variableRepresentationId 3 matches fk_variable_representation = 3 and returns
        // each product mapping using it.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match("fk_variable_representation", variableRepresentationId));
    }

    @NonNull
    private SqlWhereBuilder getMatchProductBuilder(long productId)
    {
        // New builder per call, so the product clause is never reused across queries.
        return new SqlWhereBuilder().match("fk_product", productId);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull ProductVrMapping productVrMapping)
    {
    }
}
